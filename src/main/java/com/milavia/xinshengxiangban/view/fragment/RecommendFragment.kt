/*
 * Shows a vertical list of recommended users and turns row taps into navigation, greetings, chats
 * or voice playback. initView builds the adapter over the users list, sets this fragment as its
 * click listener, then registers with the presenter and asks it for the list. The presenter
 * answers through onRecommendList and onGreetResponse. Row positions from the adapter index
 * straight into users, so they match only while the list is unchanged.
 */
package com.milavia.xinshengxiangban.view.fragment

import android.net.Uri
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.milavia.xinshengxiangban.adapter.RecommendAdapter
import com.beltavik.base.mvp.fragment.BaseMainFragment
import com.beltavik.interfaces.beans.laixin.ClientBean
import com.beltavik.interfaces.presenter.IRecommendPresenter
import com.beltavik.interfaces.router.IRouterService
import com.beltavik.interfaces.router.RouterPath
import com.beltavik.interfaces.service.ICheckService
import com.beltavik.interfaces.service.IConversationDbService
import com.beltavik.interfaces.service.ILoginService
import com.beltavik.interfaces.view.IRecommendFragment
import io.rong.callkit.R
import io.rong.imkit.manager.AudioPlayManager
import io.rong.imkit.manager.IAudioPlayListener
import javax.inject.Inject

/**
 * The users the backend recommends: a tap opens a profile, the greet button greets, and after a
 * greeting it opens the chat.
 */
class RecommendFragment : BaseMainFragment(), IRecommendFragment, RecommendAdapter.ItemClickListener {
    @Inject lateinit var recommendPresenter: IRecommendPresenter
    @Inject lateinit var conversationDbService: IConversationDbService
    @Inject lateinit var routerService: IRouterService
    @Inject lateinit var checkService: ICheckService
    @Inject lateinit var loginService: ILoginService

    /**
     * The adapter is given this same list object, so it is changed in place and each change needs
     * a notify call for the rows to redraw.
     */
    private val users = ArrayList<ClientBean>()
    private lateinit var adapter: RecommendAdapter

    override fun getLayoutId(): Int = R.layout.fragment_recommend

    /**
     * view must be non-null here, or the !! throws NullPointerException.
     */
    override fun initView(view: View?) {
        adapter = RecommendAdapter(requireContext(), users).also { it.itemClickListener = this }
        view!!.findViewById<RecyclerView>(R.id.rv_recommend).let {
            it.layoutManager = LinearLayoutManager(context)
            it.adapter = adapter
        }
        // onCreate(this) comes before getRecommendList, and onDestroy below undoes it with the
        // same fragment.
        recommendPresenter.onCreate(this)
        recommendPresenter.getRecommendList()
    }

    /**
     * Unbinds from the presenter before the base class tears down, pairing with the onCreate call
     * in initView.
     */
    override fun onDestroy() {
        recommendPresenter.onDestroy(this)
        super.onDestroy()
    }

    /**
     * Replaces the whole list: ten shown rows and a four-item answer leave four rows, and an empty
     * answer clears the list.
     */
    override fun onRecommendList(list: List<ClientBean>) {
        users.clear()
        users.addAll(list)
        adapter.notifyDataSetChanged()
    }

    /**
     * On success only the row at position is marked as chatting; on failure the row is untouched
     * and only the message is shown.
     */
    override fun onGreetResponse(position: Int, success: Boolean, message: String) {
        if (success) adapter.setChatStatus(position, true) else showToast(message)
    }

    /**
     * Opens the profile page with the row's user id and userType 0.
     */
    override fun onItemClick(position: Int, view: View) {
        routerService.routeToPath(activity, RouterPath.LAIXIN.PERSONAL_DETAIL, mapOf("targetId" to users[position].getId(), "userType" to 0))
    }

    override fun onItemLongClick(position: Int, view: View) {
    }

    /**
     * Chooses by hasChat: a user already chatted with opens the chat, otherwise a greet is sent,
     * and its result comes back through onGreetResponse with the same position.
     */
    override fun onItemGreet(position: Int, view: View) {
        val user = users[position]
        if (user.hasChat) recommendPresenter.chat(requireContext(), user.getId()) else recommendPresenter.greet(position, user.getId())
    }

    /**
     * Plays the user's voice signature; the row shows its length while it plays.
     */
    override fun onItemAudio(position: Int, view: View) {
        val voice = users[position].voice
        // A null, empty or blank voice means no playback and no row change.
        if (voice.isNullOrBlank()) return
        AudioPlayManager.getInstance().startPlay(requireContext(), Uri.parse(voice), object : IAudioPlayListener {
            override fun onStart(uri: Uri?) {
                // On start the adapter gets this user's voice_duration, and only the row at
                // position is redrawn, with the "duration" payload.
                adapter.voiceDuration = users[position].voice_duration
                adapter.notifyItemChanged(position, "duration")
            }

            // Stop and completion both redraw the same row with the "start" payload, so stopping
            // early and playing to the end look the same.
            override fun onStop(uri: Uri?) = adapter.notifyItemChanged(position, "start")

            override fun onComplete(uri: Uri?) = adapter.notifyItemChanged(position, "start")
        })
    }

    override fun onItemChat(position: Int, view: View) {
    }

    override fun onVideoClick(position: Int) {
    }
}
