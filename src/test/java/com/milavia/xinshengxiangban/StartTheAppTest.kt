/*
 * Tests the start-up route and the login landing screen. With nobody logged in, Welcome leads to
 * LoginSwipeActivity and then to the phone login. A logged-in user lands on MainActivity with the
 * home tab shown. The one-key login screen's WeChat button must wait behind a privacy overlay
 * until the user agrees. In that test wxService is wrapped so that login calls can be counted
 * without reaching WeChat.
 */
package com.milavia.xinshengxiangban

import android.view.View
import com.chuanglan.shanyan_sdk.OneKeyLoginManager
import com.milavia.xinshengxiangban.view.activity.LoginPhoneActivity_
import com.milavia.xinshengxiangban.view.activity.LoginSwipeActivity
import com.milavia.xinshengxiangban.view.activity.MainActivity
import com.milavia.xinshengxiangban.view.activity.WelcomeActivity
import com.milavia.xinshengxiangban.view.fragment.HomeNewFragment
import com.beltavik.interfaces.service.IWxService
import io.rong.callkit.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTheAppTest {

    @get:Rule val rule = BackendRule()

    @Test
    fun nobodyLoggedInReachesPhoneLogin() {
        // Each next call steps one screen further along the route from Welcome.
        val landing = next(Robolectric.buildActivity(WelcomeActivity::class.java).setup().get())
        assertTrue(landing is LoginSwipeActivity)
        val phone = next(landing)
        assertTrue(phone is LoginPhoneActivity_)
        assertEquals(View.VISIBLE, phone.findViewById<View>(R.id.et_login_account).visibility)
    }

    @Test
    fun loggedInUserReachesHomeTab() {
        rule.loggedIn("10001")
        // The cast throws if a logged-in start lands anywhere but MainActivity.
        val main = next(Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()) as MainActivity
        // Exactly one fragment is attached at start, and it must be the visible home tab.
        val home = main.supportFragmentManager.fragments.single()
        assertTrue(home is HomeNewFragment && home.isVisible)
        assertTrue(main.findViewById<View>(R.id.tv_tab_home).isSelected)
        // The main screen makes the notification channels, so that the messages tab finds them on.
        assertTrue(main.notificationService.checkNotificationsChannelEnabled("msg"))
    }

    @Test
    fun privacyOverlayStandsBeforeWechatLogin() {
        val landing = Robolectric.buildActivity(LoginSwipeActivity::class.java).setup().get()
        var logins = 0
        val wx = landing.wxService
        // Kotlin delegation passes every other call to the original service; only login is
        // replaced by a counter.
        landing.wxService = object : IWxService by wx {
            override fun login() {
                logins++
            }
        }
        // config!! fails if the landing screen set no one-key login config; its views hold the
        // WeChat button and the overlay.
        val views = OneKeyLoginManager.getInstance().config!!.views()
        // mapNotNull and single require exactly one view containing the WeChat button.
        val wechat = views.mapNotNull { it.findViewById<View>(R.id.tv_wechat_login) }.single()
        val overlay = views.single { it.findViewById<View>(R.id.tv_confirm) != null }
        // The privacy box starts unchecked, so the WeChat tap must be held back.
        OneKeyLoginManager.getInstance().setCheckBoxValue(false)

        wechat.performClick()
        // The overlay appears and login has not run.
        assertEquals(View.VISIBLE, overlay.visibility)
        assertEquals(0, logins)
        // Agreeing checks the box, hides the overlay and then runs the login once.
        overlay.findViewById<View>(R.id.tv_confirm).performClick()
        assertTrue(OneKeyLoginManager.getInstance().getPrivacyCheckBox().isChecked)
        assertEquals(View.GONE, overlay.visibility)
        assertEquals(1, logins)

        OneKeyLoginManager.getInstance().setCheckBoxValue(false)
        wechat.performClick()
        // Disagreeing hides the overlay but leaves the box unchecked and the login count at 1.
        overlay.findViewById<View>(R.id.tv_disagree).performClick()
        assertEquals(View.GONE, overlay.visibility)
        assertFalse(OneKeyLoginManager.getInstance().getPrivacyCheckBox().isChecked)
        assertEquals(1, logins)
    }
}
