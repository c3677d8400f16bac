package com.milavia.xinshengxiangban

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.milavia.xinshengxiangban.view.activity.MainActivity
import com.blankj.utilcode.util.SPStaticUtils
import com.milavia.xinshengxiangban.view.activity.PersonalDetailActivity_
import io.rong.callkit.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
class HomeTabTest {

    @get:Rule val rule = BackendRule()

    private fun home(userId: String): MainActivity {
        // The login has to be stored before the activity is built, since the screen reads it on
        // creation.
        rule.loggedIn(userId)
        // Idling lets the posted answers and list updates run before the test reads views.
        return Robolectric.buildActivity(MainActivity::class.java).setup().get().also { ShadowLooper.idleMainLooper() }
    }

    private fun row(main: MainActivity, position: Int): View {
        val list = main.findViewById<RecyclerView>(R.id.rv_recommend)
        // Robolectric does no real layout, so without measure and layout the RecyclerView creates
        // no holders. At 5000 px tall it holds the first few rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 5000)
        // A position that has not been laid out gives null, and the !! throws.
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun manSeesCountAndRecommendedWomen() {
        val main = home("10001")
        assertEquals("今日剩余 3 次", main.findViewById<TextView>(R.id.tv_fate_matching).text.toString())
        // The common phrases are stored from the first one on, one after another.
        assertTrue(SPStaticUtils.getString("common_phrases").startsWith("想脱单上心声相伴，我俩要不聊一聊,冬天了，申请陪你过冬,日色还长"))
        val first = row(main, 0)
        assertEquals("小雨", first.findViewById<TextView>(R.id.tv_name).text.toString())
        assertEquals("28岁", first.findViewById<TextView>(R.id.tv_age).text.toString())

        first.performClick()
        val profile = shadowOf(main).nextStartedActivity
        assertEquals(PersonalDetailActivity_::class.java.name, profile.component!!.className)
        // -1 as the default makes a missing userType extra fail the check.
        assertEquals("10002", profile.getStringExtra("targetId"))
        assertEquals(0, profile.getIntExtra("userType", -1))

        first.findViewById<View>(R.id.ll_greet).performClick()
        // The row is fetched again after layout, so the check reads the rebound holder.
        assertEquals("聊一聊", row(main, 0).findViewById<TextView>(R.id.tv_llgreet).text.toString())
        assertTrue(rule.backend.users["10001"]!!.getAsJsonArray("greeted").toString().contains("10002"))
    }

    @Test
    fun womanSeesNoChargeButtonAndGreetsOnlyWithAGreetingSet() {
        val main = home("10003")
        // For user 10003 the charge button is hidden completely, not just disabled.
        assertEquals(View.GONE, main.findViewById<View>(R.id.btn_charge).visibility)
        row(main, 0).findViewById<View>(R.id.ll_greet).performClick()
        assertEquals("未设置招呼语", ShadowToast.getTextOfLatestToast())
        // A refused greeting leaves the label as it was.
        assertEquals("打招呼", row(main, 0).findViewById<TextView>(R.id.tv_llgreet).text.toString())
    }

    @Test
    fun aRecycledRowShowsOnlyItsNewUsersLabels() {
        val users = rule.backend.users
        users["10003"]!!.addProperty("sex", 0) // no sex yet: both men and women are recommended
        users["10001"]!!.addProperty("is_high_quality", true)
        users["10004"]!!.addProperty("height", "")
        val main = home("10003")
        val list = main.findViewById<RecyclerView>(R.id.rv_recommend)
        row(main, 0) // 10001, a man: 单身 and the badge
        // One holder is bound to three users in turn, so any label that a bind fails to reset
        // would show.
        val holder = list.findViewHolderForAdapterPosition(0)!!
        fun shown(id: Int) = holder.itemView.findViewById<View>(id).visibility == View.VISIBLE
        assertTrue(shown(R.id.tv_marital_status) && shown(R.id.iv_high_quality))
        // bindViewHolder rebinds the same holder in place, as a scrolled list would.
        list.adapter!!.bindViewHolder(holder, 1) // 10002, a woman with a height and albums
        assertFalse(shown(R.id.tv_marital_status) || shown(R.id.iv_high_quality))
        assertEquals("| 165cm", holder.itemView.findViewById<TextView>(R.id.tv_height).text.toString())
        list.adapter!!.bindViewHolder(holder, 2) // 10004, a woman with a blank height
        // A blank height string must hide the label, not show a bare "| cm".
        assertFalse(shown(R.id.tv_height))
        // Back to 10001: no height or occupation from the earlier binds may carry over.
        list.adapter!!.bindViewHolder(holder, 0)
        assertFalse(shown(R.id.tv_height) || shown(R.id.tv_occupation))
    }
}
