/*
 * Robolectric tests of the main screen's messages tab, driven by real clicks against the rule's
 * backend records. Each test logs a seeded user in and builds MainActivity. It then taps the
 * messages tab and exercises one flow: the banner and rocket, clearing unread messages, or the
 * greeting prompt. tap moves the fake clock forward before every click, and popup takes the newest
 * child of the content view. A confirm button is therefore looked up only after the tap that adds
 * its dialog. Results are checked in both the views and the backend's user JSON.
 */
package com.milavia.xinshengxiangban

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.milavia.xinshengxiangban.adapter.HomeBannerAdapter
import com.milavia.xinshengxiangban.view.activity.GreetingActivity
import com.milavia.xinshengxiangban.view.activity.MainActivity
import com.milavia.xinshengxiangban.view.fragment.MsgFriFragment
import com.beltavik.interfaces.beans.laixin.AdvertisementBean
import com.flyco.tablayout.SlidingTabLayout
import com.youth.banner.Banner
import io.rong.callkit.R
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowSystemClock

@RunWith(RobolectricTestRunner::class)
class MessagesTabTest {

    @get:Rule val rule = BackendRule()

    /**
     * Set only by messagesTab, and read by tap and popup, so a test must open the tab before using
     * either helper.
     */
    private lateinit var main: MainActivity

    private fun messagesTab(userId: String): MsgFriFragment {
        // Logging in before the activity is built means the activity's setup already runs with
        // this user.
        rule.loggedIn(userId)
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.tv_tab_msg).performClick()
        // Runs the work the tab click posted, such as the fragment transaction, so the fragment is
        // attached before the lookup below.
        ShadowLooper.idleMainLooper()
        // single() throws if the tab produced no MsgFriFragment or more than one.
        return main.supportFragmentManager.fragments.filterIsInstance<MsgFriFragment>().single()
    }

    /** Taps a view as a user does, a moment after the last tap. */
    private fun tap(id: Int, root: View = main.findViewById(android.R.id.content)) {
        // Two seconds of fake time between taps is enough for the click guards to accept each tap.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2))
        // root defaults to the activity content; tests pass popup() to reach a button inside a
        // dialog.
        root.findViewById<View>(id).performClick()
    }

    /** The popup on top: the last view over the activity's content. */
    private fun popup(): View = main.findViewById<ViewGroup>(android.R.id.content).let { it.getChildAt(it.childCount - 1) }

    @Test
    fun manSeesAdvertsAndStartsRocket() {
        messagesTab("10001")
        // The generic cast of findViewById cannot be checked at runtime.
        @Suppress("UNCHECKED_CAST")
        val banner = main.findViewById<Banner<AdvertisementBean, HomeBannerAdapter>>(R.id.banner)
        val adapter = banner.adapter as HomeBannerAdapter
        // realCount counts only the data items, not the extra pages the banner adds for looping,
        // so exactly the two adverts are compared in order.
        assertEquals(listOf("新人福利", "缘分加速"), (0 until adapter.realCount).map { adapter.getData(it).title })
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.ll_rocket).visibility)
        assertEquals(View.GONE, main.findViewById<View>(R.id.tv_accelerating).visibility)

        // The rocket tap opens a confirm popup, and the confirm is then tapped inside it.
        tap(R.id.iv_rocket)
        tap(R.id.tv_confirm, popup())
        // The backend record's rocket field must read 2 after confirming; !! fails if user 10001
        // is missing from the seed.
        assertEquals(2, rule.backend.users["10001"]!!["rocket"].asInt)
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.tv_accelerating).visibility)
    }

    @Test
    fun emptyingUnreadClearsServiceAndTab() {
        val tab = messagesTab("10001")
        // Adds one reminder from 10002, and the recount then pushes the unread total of 1 to the
        // tab badge.
        tab.imService.insertChatReminderMessages("10002", 1)
        tab.imService.updatePrivateUnRead()
        // Badge of the first tab in the SlidingTabLayout.
        val badge = tab.requireView().findViewById<SlidingTabLayout>(R.id.stl).getMsgView(0) as TextView
        assertEquals("1", badge.text.toString())

        tap(R.id.iv_empty_message)
        tap(R.id.tv_confirm, popup())
        // -1 makes the assertion fail if the observer never receives a value.
        var unread = -1
        // Registered before the recount so that it catches the value the recount posts, with main
        // as the lifecycle owner.
        LiveEventBus.get("key_private_unread").observe(main) { unread = it as Int }
        tab.imService.updatePrivateUnRead()
        assertEquals(0, unread)
        assertEquals(View.GONE, badge.visibility)
    }

    @Test
    fun womanWithoutGreetingIsOfferedToRecordOne() {
        // 10004 is the seeded woman with no greeting set, so the random-greet tap shows a prompt
        // instead of greeting.
        messagesTab("10004")
        tap(R.id.iv_greet_random)
        assertEquals("您未设置招呼语", popup().findViewById<TextView>(R.id.tv_content).text.toString())
        tap(R.id.tv_confirm, popup())
        // nextStartedActivity returns the intent main last started and removes it from the queue.
        assertEquals(GreetingActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }
}
