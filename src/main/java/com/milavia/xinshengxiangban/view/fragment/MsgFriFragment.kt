package com.milavia.xinshengxiangban.view.fragment

import android.animation.ObjectAnimator
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager

import com.blankj.utilcode.util.SPStaticUtils
import com.flyco.tablayout.SlidingTabLayout
import com.lxj.xpopup.XPopup
import com.milavia.xinshengxiangban.adapter.HomeBannerAdapter
import com.milavia.xinshengxiangban.view.popup.BaseTipsPopup
import com.milavia.xinshengxiangban.view.popup.GreetPopup
import com.milavia.xinshengxiangban.view.popup.NotGreetPopup
import com.milavia.xinshengxiangban.view.popup.SuggestPopup
import com.milavia.xinshengxiangban.view.popup.TipsPopup
import com.beltavik.base.mvp.fragment.BaseMainFragment
import com.beltavik.base.widget.TabIndicatorDrawable
import com.beltavik.interfaces.beans.base.PortalMenuItem
import com.beltavik.interfaces.beans.laixin.AddFriendResponse
import com.beltavik.interfaces.beans.laixin.AdvertisementBean
import com.beltavik.interfaces.presenter.IMsgFriPresenter
import com.beltavik.interfaces.router.IRouterService
import com.beltavik.interfaces.service.ICheckService
import com.beltavik.interfaces.service.IImService
import com.beltavik.interfaces.service.ILoginService
import com.beltavik.interfaces.view.IMsgFriFragment
import com.youth.banner.Banner
import com.youth.banner.indicator.RectangleIndicator

import g8.Callback

import i8.ClickUtils
import io.rong.callkit.R
import io.rong.imkit.config.RongConfigCenter

import javax.inject.Inject

import com.jeremyliao.liveeventbus.LiveEventBus

import org.androidannotations.annotations.EFragment
import org.apache.log4j.Logger

/**
 * 消息（互动）
 */
@EFragment
class MsgFriFragment : BaseMainFragment(), IMsgFriFragment, View.OnClickListener {

    companion object {
        private val logger = Logger.getLogger(MsgFriFragment::class.java)
    }

    @Inject
    lateinit var msgFriPresenter: IMsgFriPresenter
    @Inject
    lateinit var imService: IImService
    @Inject
    lateinit var loginService: ILoginService
    @Inject
    lateinit var routerService: IRouterService
    @Inject
    lateinit var checkService: ICheckService

    private lateinit var mStl: SlidingTabLayout
    private lateinit var mVpMsg: ViewPager
    private lateinit var rl_msg_notify_p: View
    private lateinit var tv_msg_notify_p_text: TextView
    private lateinit var iv_msg_notify_close: ImageView
    private lateinit var mIvGreetRandom: TextView
    private lateinit var iv_empty_message: ImageView
    private lateinit var iv_rocket: ImageView
    private lateinit var ll_rocket: LinearLayout
    private lateinit var banner: Banner<AdvertisementBean, HomeBannerAdapter>
    private val bannerList: MutableList<AdvertisementBean> by lazy { mutableListOf<AdvertisementBean>() }

    private val mTitles = arrayOf("消息", "知己", "通话")
    private lateinit var tv_accelerating: TextView

    private var rocket = -1

    override fun initView(rootView: View?) {
        if (rootView == null) return
        RongConfigCenter.conversationListConfig().dataProcessor = b4.ConversationListProcessor()
        mStl = rootView.findViewById(R.id.stl)
        mVpMsg = rootView.findViewById(R.id.vp_msg)
        rl_msg_notify_p = rootView.findViewById(R.id.rl_msg_notify_p)
        mIvGreetRandom = rootView.findViewById(R.id.iv_greet_random)
        tv_msg_notify_p_text = rootView.findViewById(R.id.tv_msg_notify_p_text)
        iv_msg_notify_close = rootView.findViewById(R.id.iv_msg_notify_close)
        iv_empty_message = rootView.findViewById(R.id.iv_empty_message)
        iv_rocket = rootView.findViewById(R.id.iv_rocket)
        ll_rocket = rootView.findViewById(R.id.ll_rocket)
        banner = rootView.findViewById(R.id.banner)
        tv_accelerating = rootView.findViewById(R.id.tv_accelerating)
        var sex = loginService.getSex()
        if (sex == 2) {
            mIvGreetRandom.visibility = View.VISIBLE
            iv_empty_message.visibility = View.GONE
        }
        if (loginService.getSex() == 2) {
            tv_msg_notify_p_text.text = "开启消息通知，及时回复你在意的他。"
        } else {
            tv_msg_notify_p_text.text = "开启消息通知，及时回复你在意的她。"
        }

        mIvGreetRandom.setOnClickListener(this)
        rl_msg_notify_p.setOnClickListener(this)
        iv_msg_notify_close.setOnClickListener(this)
        iv_empty_message.setOnClickListener(this)
        iv_rocket.setOnClickListener(this)
        ll_rocket.setOnClickListener(this)

        TabIndicatorDrawable.replaceDrawable(mStl, TabIndicatorDrawable())
        mVpMsg.offscreenPageLimit = mTitles.size - 1
        mVpMsg.adapter = object : FragmentStatePagerAdapter(childFragmentManager) {
            override fun getCount(): Int {
                return mTitles.size
            }

            override fun getItem(position: Int): Fragment {
                return when (position) {
                    0 -> MessageNewFragment()
                    1 -> CloseFriendsFragment()
                    2 -> CallLogNewFragment()
                    else -> CallLogNewFragment()
                }
            }
        }
        mVpMsg.addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {

            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        })

        mStl.setViewPager(mVpMsg, mTitles)

        banner.setAdapter(HomeBannerAdapter(banner.context, bannerList))
        banner.setIndicator(RectangleIndicator(banner.context))
        banner.addBannerLifecycleObserver(this)
        banner.setOnBannerListener { data, position ->
            if (bannerList[position].link.isNullOrEmpty()) return@setOnBannerListener
            val url = if (bannerList[position].link.startsWith("http")) {
                bannerList[position].link
            } else {
                "http://" + bannerList[position].link
            }
            routerService.routeToPath(requireContext(), "/ui/webview", mapOf(
                "type" to 0,
                "title" to bannerList[position].title,
                "url" to url
            ))
        }
        msgFriPresenter.loadBanner(true);
    }

    override fun onBannerChanged(advertList: MutableList<AdvertisementBean>) {
        bannerList.clear()
        bannerList.addAll(advertList)
        banner.setDatas(bannerList)
    }

    override fun onClick(v: View?) {
        if (v == null) return
        when (v.id) {
            R.id.rl_msg_notify_p -> routerService.routeToPath(requireContext(), "ui/set/background_run")
            R.id.iv_msg_notify_close -> {
                rl_msg_notify_p.visibility = View.GONE
                //记录检查过提示框
                SPStaticUtils.put("check_notify_win", true)
            }
            R.id.iv_empty_message -> {
                XPopup.Builder(requireContext()).asCustom(TipsPopup(requireContext(),
                    "是否忽略所有未读消息?",
                    "消息的未读红点会清除，\n 不会删除你的聊天记录。",
                    Callback<Boolean> { emptyAllMessage() })).show()
            }
            R.id.iv_rocket -> {
                if (ClickUtils.isFastClick(1000)) return
                when (rocket) {
                    1 -> {
                        XPopup.Builder(requireContext()).asCustom(BaseTipsPopup(requireContext(), "是否需要加速缘分?", "加速缘分后，你将获得更多曝光，收到更多美女发来的消息。开启后，你可随时暂停加速缘分",
                            "暂不加速", "我要加速",
                            Callback<Int?> { choice ->
                                if (choice == 1) {
                                    msgFriPresenter.rocketAccelerateStatus(2)
                                }
                            })).show()

                    }
                    2 -> {
                        msgFriPresenter.isForeverSpeeding()
                    }
                }
            }
            R.id.iv_greet_random -> {
                if (ClickUtils.isFastClick()) {
                    return
                }
                if (loginService.getSex() == 1) {
                    msgFriPresenter.getGreetings()
                }else{
                    if (checkService.checkRealCertify()){
                        msgFriPresenter.getGreetings()
                    }
                }
            }
        }
    }

    private var isLookedMeRefresh = false

    /**
     * 看过我未读
     */
    override fun onLookedMeUnread(unread: Boolean) {
        if (unread) {
            isLookedMeRefresh = true
            mStl.showDot(3)
        } else {
            mStl.hideMsg(3)
        }
    }

    private var isCallMissedRefresh = false
    override fun onCallMissedUnread(unread: Boolean) {
        mStl.getMsgView(0).setBackgroundColor(Color.parseColor("#FF5122"))
        if (unread) {
            isCallMissedRefresh = true
            mStl.showDot(2)
        } else {
            mStl.hideMsg(2)
        }
    }

    override fun onMsgTabUnread(unread: Int) {
        mStl.getMsgView(0).setBackgroundColor(Color.parseColor("#FF5122"))
        if (unread > 0) {
            mStl.showMsg(0, unread)
        } else {
            mStl.hideMsg(0)
        }
    }

    override fun onCloseFriendUnread(unread: Int) {
        mStl.getMsgView(0).setBackgroundColor(Color.parseColor("#FF5122"))
        if (unread > 0) {
            mStl.showMsg(1, unread)
        } else {
            mStl.hideMsg(1)
        }
    }

    override fun onSwitchTab(index: Int) {
        if (index == 2) {
            mVpMsg.currentItem = 0
            LiveEventBus.get("cut_msg_tab").post(true)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_msg_new
    }

    private fun emptyAllMessage() {
        mStl.hideMsg(0)
        mStl.hideMsg(1)
        imService.closeAllMessage()
        LiveEventBus.get("key_clear_interact_unread").post(true)
        LiveEventBus.get("key_private_unread").post(0)
    }

    private fun scaleBig(view: View) {
        ObjectAnimator.ofFloat(view, "scaleX", 1.0f, 1.3f).setDuration(300L).start()
        ObjectAnimator.ofFloat(view, "scaleY", 1.0f, 1.3f).setDuration(300L).start()
    }

    private fun scaleSmall(view: View) {
        ObjectAnimator.ofFloat(view, "scaleX", 1.3f, 1.0f).setDuration(300L).start()
        ObjectAnimator.ofFloat(view, "scaleY", 1.3f, 1.0f).setDuration(300L).start()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        msgFriPresenter.onCreate(this)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        msgFriPresenter.onDestroy(this)
    }

    override fun onFragmentFirstVisible() {
        super.onFragmentFirstVisible()
        var sex = loginService.getSex()
        if (sex == 2) {
            mVpMsg.setCurrentItem(1)
        }else{
            mVpMsg.setCurrentItem(0)
        }
    }

    override fun onFragmentResume() {
        super.onFragmentResume()

        if (loginService.getSex() == 1) {
            msgFriPresenter.isShowRocket()
        }
    }

    override fun onFragmentPause() {
        super.onFragmentPause()
    }

    override fun onShowMsgNotifyPermission(show: Boolean) {
        rl_msg_notify_p.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun getLogTag(): String {
        return MsgFriFragment::class.java.toString()
    }

    override fun onGreetingCount(count: Int) {
        if (loginService.getSex()==2){
            if (count <= 0) {
                XPopup.Builder(requireContext()).asCustom(NotGreetPopup(requireContext(), "您未设置招呼语", Callback<Boolean>() {
                    if (it ) {
                        if (!ClickUtils.isFastClick()){
                            routerService.routeToPath(requireContext(), "ui/greeting/record")
                        }
                    }
                })).show()
            }else{
                XPopup.Builder(requireContext()).asCustom(GreetPopup(requireContext())).show()
            }
        }else{
            XPopup.Builder(requireContext()).asCustom(SuggestPopup(requireContext())).show()
        }
    }

    override fun onFriendChanged(friendList: MutableList<AddFriendResponse>) {

    }

    override fun onIsShowRocket(state: Int?) {
        rocket = state!!
        when (state) {
            0 -> ll_rocket.visibility = View.GONE
            1 -> {
                ll_rocket.visibility = View.VISIBLE
                tv_accelerating.visibility = View.GONE
            }
            2 -> {
                ll_rocket.visibility = View.VISIBLE
                tv_accelerating.visibility = View.VISIBLE
            }
        }
    }

    override fun onRocketAccelerateStatus(status: Int) {
        msgFriPresenter.isShowRocket()
        when (status) {
            1 -> {
                //暂停加速
                tv_accelerating.visibility = View.GONE
            }
            2 -> {
                //开始加速
                showToast("加速成功")
                tv_accelerating.visibility = View.VISIBLE
            }
            3 -> {
                //永久加速
                showToast("你已永久开启加速缘分特权，系统将持续为你匹配有缘人。")
                ll_rocket.visibility = View.GONE
            }
        }
    }

    override fun onIsForeverSpeeding(isSpeeding: Boolean) {
        if (isSpeeding) {
            // 永久加速提示框
            XPopup.Builder(requireContext()).asCustom(BaseTipsPopup(requireContext(), "你已获得永久加速缘分特权", "系统识别到你符合永久加速缘分的条件，你可永久增加曝光，是否一直保持加速缘分？",
                "停止加速", "永久加速\n(本日免费)",
                Callback<Int?> { choice ->
                    if (choice == 1) {
                        msgFriPresenter.rocketAccelerateStatus(3)
                    }else{
                        msgFriPresenter.rocketAccelerateStatus(1)
                    }
                })).show()
        } else {
            // 停止加速提示框
            XPopup.Builder(requireContext()).asCustom(BaseTipsPopup(requireContext(), "是否停止加速缘分?", "停止加速缘分后，可能会错过有缘人，请谨慎操作。",
                "继续加速", "暂停加速",
                Callback<Int?> { choice ->
                    if (choice == 1) {
                        msgFriPresenter.rocketAccelerateStatus(1)
                    }
                })).show()
        }
    }

    override fun onPortletMenuItemClick(item: MenuItem?, item1: PortalMenuItem?) {
    }

    override fun registerPortalMenu() {
    }
}
