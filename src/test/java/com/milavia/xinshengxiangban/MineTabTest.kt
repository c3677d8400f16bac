/*
 * Tests of the mine tab for the man 10001. The mineTab helper logs him in, lets a test change his
 * backend record, then builds MainActivity, selects the tab and returns the MineFragment's view.
 * Changes made inside change() show up on the first load. Changes made afterwards only appear once
 * pull triggers a refetch. Routing checks read the intent the activity last started.
 */
package com.milavia.xinshengxiangban

import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import com.milavia.xinshengxiangban.view.activity.CertifyActivity
import com.milavia.xinshengxiangban.view.activity.MainActivity
import com.milavia.xinshengxiangban.view.activity.PersonalDetailActivity_
import com.milavia.xinshengxiangban.view.activity.SettingActivity
import com.milavia.xinshengxiangban.view.fragment.MineFragment
import io.rong.callkit.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MineTabTest {

    @get:Rule val rule = BackendRule()

    private lateinit var main: MainActivity

    /** The man 10001's mine tab, after the backend's state was changed by [change]. */
    private fun mineTab(change: () -> Unit = {}): View {
        rule.loggedIn("10001")
        // Runs after login but before the activity exists, so the first fetch already returns the
        // changed record.
        change()
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.tv_tab_mine).performClick()
        ShadowLooper.idleMainLooper()
        // first{} throws NoSuchElementException if no MineFragment was added.
        return main.supportFragmentManager.fragments.first { it is MineFragment }.requireView()
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** A finger pulling [view] down by 300 pixels. */
    private fun pull(view: View) {
        // Finger down at y 100, moves to 150 then 400, and lifts at 400: a 300-pixel pull at x
        // 100, with both down time and event time set to 0.
        listOf(MotionEvent.ACTION_DOWN to 100f, MotionEvent.ACTION_MOVE to 150f, MotionEvent.ACTION_MOVE to 400f, MotionEvent.ACTION_UP to 400f)
            .forEach { (action, y) -> view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 100f, y, 0)) }
        // Lets the refresh's posted results land before the caller asserts.
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun showsTheUserFromTheBackend() {
        val tab = mineTab { rule.backend.users["10001"]!!.addProperty("like_amount", 7) }
        assertEquals("阿杰", tab.text(R.id.tv_nickname))
        assertEquals("880001", tab.text(R.id.tv_id))
        assertEquals("7", tab.text(R.id.tv_i_like_value))
        assertEquals("6", tab.text(R.id.tv_like_me_value)) // beLiked_amount 5, shown + 1
        assertEquals("9", tab.text(R.id.tv_looked_me_value))
        // A pull down on the tab fetches the user again.
        rule.backend.users["10001"]!!.addProperty("like_amount", 8)
        // Pulling the swipe-refresh layout refetches the user, so the value 8 set just above must
        // replace 7.
        pull(tab.findViewById(R.id.srl_mine))
        assertEquals("8", tab.text(R.id.tv_i_like_value))
    }

    @Test
    fun avatarAndSettingsRoute() {
        val tab = mineTab()
        tab.findViewById<View>(R.id.iv_avatar).performClick()
        // The avatar opens the user's own profile with targetId 10001 and userType 1.
        val profile = shadowOf(main).nextStartedActivity
        assertEquals(PersonalDetailActivity_::class.java.name, profile.component!!.className)
        assertEquals("10001", profile.getStringExtra("targetId"))
        // Defaulting to 0 makes a missing extra fail against the expected 1.
        assertEquals(1, profile.getIntExtra("userType", 0))

        tab.findViewById<View>(R.id.rl_set_male).performClick()
        assertEquals(SettingActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun profitWithoutRealPersonCertifyRoutesToCertify() {
        // With real_people set to false, the profit entry refuses to open and routes to
        // certification instead.
        val tab = mineTab { rule.backend.users["10001"]!!.addProperty("real_people", false) }
        tab.findViewById<View>(R.id.rl_my_profit_male).performClick()
        assertEquals("请进行真人认证", ShadowToast.getTextOfLatestToast())
        val certify = shadowOf(main).nextStartedActivity
        assertEquals(CertifyActivity::class.java.name, certify.component!!.className)
        // Default false, so the extra must be present and set to true.
        assertTrue(certify.getBooleanExtra("hideLogout", false))
    }
}
