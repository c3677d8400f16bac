/*
 * Tests of what the profile screen shows: text fields, basic-info tags, album images, online
 * state, and own-profile controls. profile works like the one in ProfileActionsTest but lets a
 * test choose userType. rows lays the basic-info list out so its rows bind as children, then reads
 * each one's text. This relies on every row being a TextView. Expected values come from the
 * backend's seeded records for 10001 and 10002.
 */
package com.milavia.xinshengxiangban

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.milavia.xinshengxiangban.adapter.CoverBannerAdapter
import com.milavia.xinshengxiangban.view.activity.PersonalDetailActivity
import com.milavia.xinshengxiangban.view.activity.PersonalDetailActivity_
import com.milavia.xinshengxiangban.view.widget.RecycleBannerAdapter
import com.youth.banner.Banner
import io.rong.callkit.R
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ProfileShowsTest {

    @get:Rule val rule = BackendRule()

    private fun profile(me: String, target: String, userType: Int = 0): PersonalDetailActivity {
        rule.loggedIn(me)
        val intent = Intent().putExtra("targetId", target).putExtra("userType", userType)
        return Robolectric.buildActivity(PersonalDetailActivity_::class.java, intent).setup().get()
            .also { ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS) }
    }

    private fun PersonalDetailActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** The basic-info tags as drawn. */
    private fun rows(screen: PersonalDetailActivity): List<String> {
        val list = screen.findViewById<RecyclerView>(R.id.rv_basic_info)
        // Without an explicit measure and layout the list has no children. It gets an exact width
        // of 1080 and can grow up to 5000 pixels to fit its content.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        // Only children that were laid out count, so rows past 5000 pixels would be missing.
        return (0 until list.childCount).map { list.getChildAt(it) }
            .map { (it as TextView).text.toString() }
    }

    @Test
    fun manSeesAWomansProfile() {
        val screen = profile("10001", "10002")
        assertEquals("小雨", screen.text(R.id.tv_nickname))
        assertEquals("喜欢旅行和猫", screen.text(R.id.tv_description))
        assertEquals("心声相伴号:880002", screen.text(R.id.tv_appcode))
        assertEquals(
            listOf("女", "28岁", "单身", "165cm", "50kg", "设计师", "年收入：15万", "暂未购房", "暂未购车"),
            rows(screen)
        )
        val albums = listOf("album/10002-1", "album/10002-2")
        // Star projections suffice because only the adapter is read.
        val banner = screen.findViewById<Banner<*, *>>(R.id.banner_cover).adapter as CoverBannerAdapter
        // realCount skips the banner's looping pages; each cover's getSignUrl must match the album
        // paths in order.
        assertEquals(albums, (0 until banner.realCount).map { banner.getData(it).getSignUrl() })
        val strip = screen.findViewById<RecyclerView>(R.id.recycle_banner).adapter as RecycleBannerAdapter
        // The thumbnail strip holds the same two albums, read through getUrl.
        assertEquals(albums, strip.data.map { it.getUrl() })
        // isIdsss is true for the first entry only.
        assertEquals(listOf(true, false), strip.data.map { it.isIdsss() })
        // The online row stays hidden when the man views her profile.
        assertEquals(View.GONE, screen.findViewById<View>(R.id.ll_online).visibility)
    }

    @Test
    fun womanWithNoRecordingShowsNoAudio() {
        rule.backend.users["10002"]!!.remove("voice")
        val screen = profile("10001", "10002")
        // Removing voice before the screen loads hides the whole audio block.
        assertEquals(View.GONE, screen.findViewById<View>(R.id.ll_audio).visibility)
    }

    @Test
    fun womanSeesAManOnlineWithNineRows() {
        val screen = profile("10002", "10001")
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.ll_online).visibility)
        // The woman's view of the man shows the online row with 他在线.
        assertEquals("他在线", screen.text(R.id.tv_online))
        // Ten rows come from the profile; the tenth (是否购车) is dropped.
        assertEquals(
            listOf("男", "单身", "杭州", "32岁", "178cm", "70kg", "工程师", "年收入：20万", "有房"),
            rows(screen)
        )
    }

    @Test
    fun ownProfileShowsEditNotContact() {
        // Viewing one's own id with userType 1 gives the owner's layout.
        val screen = profile("10001", "10001", userType = 1)
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.tv_edit_info).visibility)
        // Not VISIBLE, so both GONE and INVISIBLE pass.
        assertNotEquals(View.VISIBLE, screen.findViewById<View>(R.id.ll_contact).visibility)
    }
}
