/*
 * Tests of actions on another user's profile screen. They cover following and greeting, disliking,
 * remark names, the pay popup when diamonds run short, and the recording permission flow. profile
 * logs a user in and launches PersonalDetailActivity_ with targetId and userType 0. It then runs
 * the main looper through one second of fake time so that delayed loads finish. Every tap moves
 * the clock forward two seconds, clicks, then idles, so each click passes the guard and its
 * results are drawn before the asserts. Menu items are found by their exact text under the decor
 * view, and outcomes are checked in the backend's user JSON.
 */
package com.milavia.xinshengxiangban

import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.milavia.xinshengxiangban.view.activity.PersonalDetailActivity
import com.milavia.xinshengxiangban.view.activity.PersonalDetailActivity_
import com.milavia.xinshengxiangban.view.activity.VoiceSignatureActivity
import com.milavia.xinshengxiangban.view.popup.PayPopup
import io.rong.callkit.R
import java.time.Duration
import java.util.concurrent.TimeUnit
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ProfileActionsTest {

    @get:Rule val rule = BackendRule()

    private fun profile(me: String, target: String): PersonalDetailActivity {
        rule.loggedIn(me)
        val intent = Intent().putExtra("targetId", target).putExtra("userType", 0)
        // Advances the fake clock by one second and runs every task that falls due in it.
        return Robolectric.buildActivity(PersonalDetailActivity_::class.java, intent).setup().get()
            .also { ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS) }
    }

    /** Taps a view a moment after the last tap, as the click guards take no faster taps. */
    private fun tap(view: View) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2))
        view.performClick()
        // Runs what the click posted, such as popups and request answers, before the caller looks.
        ShadowLooper.idleMainLooper()
    }

    /**
     * Depth-first search that returns the first TextView whose whole text equals text, in child
     * order, or null when none matches.
     */
    private fun View.withText(text: String): View? = when {
        this is TextView && this.text.toString() == text -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).withText(text) }
        else -> null
    }

    private fun PersonalDetailActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * A record without a blacklist counts as an empty one; entries are read as strings.
     */
    private fun blacklist(me: String) = rule.backend.users[me]!!.getAsJsonArray("blacklist")?.map { it.asString } ?: emptyList()

    /** Opens the menu, chooses 不喜欢 and confirms. */
    private fun dislike(screen: PersonalDetailActivity) {
        // The operation menu opens first, so its 不喜欢 item exists before the search.
        tap(screen.findViewById(R.id.iv_operation))
        // Searched under the decor view rather than a fixed id; !! fails if the menu lacks the
        // item.
        tap(screen.window.decorView.withText("不喜欢")!!)
        // Confirms the dialog that the menu choice opened.
        tap(screen.findViewById(R.id.tv_confirm))
    }

    @Test
    fun followAndGreet() {
        val screen = profile("10001", "10002")
        // Following changes the label to 已关注 and adds 10002 to 10001's likes in the backend.
        tap(screen.findViewById(R.id.linear_like))
        assertEquals("已关注", screen.text(R.id.tv_like))
        assertTrue(rule.backend.users["10001"]!!.getAsJsonArray("likes").any { it.asString == "10002" })
        // After the greet tap the contact label reads 私聊 and 10002 is recorded under greeted.
        tap(screen.findViewById(R.id.ll_sms_contact))
        assertEquals("私聊", screen.text(R.id.tv_sms_love))
        assertTrue(rule.backend.users["10001"]!!.getAsJsonArray("greeted").any { it.asString == "10002" })
    }

    @Test
    fun manDislikesAWoman() {
        val screen = profile("10001", "10002")
        // Sends a message first so that a conversation exists; the null check below then shows
        // that the dislike removed it.
        screen.imService.sendMessage("10002", "你好")
        dislike(screen)
        assertEquals(listOf("10002"), blacklist("10001"))
        assertNull(RongIMClient.getConversation(Conversation.ConversationType.PRIVATE, "10002"))
    }

    @Test
    fun womanDislikesOnlyBelow520() {
        // The same dislike by 10002 on 10001 must fail, with 操作失败 shown and her blacklist left
        // empty, while 10003's succeeds.
        val close = profile("10002", "10001")
        dislike(close)
        assertTrue(close.window.decorView.withText("操作失败") != null)
        assertEquals(emptyList<String>(), blacklist("10002"))
        dislike(profile("10003", "10001"))
        assertEquals(listOf("10001"), blacklist("10003"))
    }

    @Test
    fun remarkNameShows() {
        val screen = profile("10001", "10002")
        tap(screen.findViewById(R.id.tv_remarks_name))
        // Sets the text directly; no key events are sent.
        screen.findViewById<EditText>(R.id.et_input).setText("雨")
        tap(screen.findViewById(R.id.tv_confirm))
        // The saved remark is shown wrapped in parentheses.
        assertEquals("(雨)", screen.text(R.id.tv_remarks_name))
    }

    @Test
    fun shortBalanceOpensPayInsteadOfCall() {
        // A balance of 10 diamonds is set before the screen loads, so the video-call tap finds the
        // wallet short.
        rule.backend.users["10001"]!!.getAsJsonObject("wallet").addProperty("diamondCount", 10)
        val screen = profile("10001", "10002")
        tap(screen.findViewById(R.id.iv_video_contact))
        val content = screen.findViewById<ViewGroup>(android.R.id.content)
        // single() fails unless exactly one PayPopup was added over the content.
        val pay = (0 until content.childCount).map { content.getChildAt(it) }.filterIsInstance<PayPopup>().single()
        // No activity was started, so no call screen opened.
        assertNull(shadowOf(screen).nextStartedActivity)
        // The backend's goods and "更多"; the billing stand-in answers unpaid and the wallet stays.
        val goods = pay.findViewById<ViewGroup>(R.id.ll_goods)
        val amounts = (0 until goods.childCount).map { goods.getChildAt(it).findViewById<TextView>(R.id.tv_amount).text.toString() }
        // Three goods from the backend, then the 更多 entry last.
        assertEquals(listOf("60钻石", "300钻石", "980钻石", "更多"), amounts)
        tap(goods.getChildAt(0))
        assertEquals("支付未完成", ShadowToast.getTextOfLatestToast())
        // The unpaid answer leaves the wallet at its 10 diamonds.
        assertEquals(10, rule.backend.users["10001"]!!.getAsJsonObject("wallet")["diamondCount"].asInt)
    }

    @Test
    fun recordingOpensTheRecorderOnceThePermissionsAreGranted() {
        // Without a voice recording, 10002 opens her own profile with userType 1, where the audio
        // button leads to recording.
        rule.backend.users["10002"]!!.remove("voice")
        rule.loggedIn("10002")
        val intent = Intent().putExtra("targetId", "10002").putExtra("userType", 1)
        val screen = Robolectric.buildActivity(PersonalDetailActivity_::class.java, intent).setup().get()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        tap(screen.findViewById(R.id.iv_audio))
        // The permissions the screen asked for on the audio tap.
        val asked = shadowOf(screen).lastRequestedPermission.requestedPermissions
        // Granting them in the shadow application makes later permission checks pass.
        shadowOf(screen.application).grantPermissions(*asked)
        // The grant result is delivered by hand, with request code 0 and every permission granted.
        screen.onRequestPermissionsResult(0, asked, IntArray(asked.size) { PackageManager.PERMISSION_GRANTED })
        ShadowLooper.idleMainLooper()
        assertEquals(VoiceSignatureActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
    }
}
