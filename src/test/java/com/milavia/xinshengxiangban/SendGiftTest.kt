/*
 * Tests of the gift popup in a chat with 10002. openGifts logs in 10001, sets the wallet to 120
 * diamonds and builds MainActivity. It then starts the conversation through an injected,
 * never-started ConversationActivity, moves to the chat screen and opens the gift popup. gift lays
 * a grid out so that an adapter position has a clickable view. send moves the clock past the click
 * guard. The knapsack tests reset RxAndroidPlugins just before sending, so answers queue on the
 * main looper and tests can step through the state between a send and its refill.
 */
package com.milavia.xinshengxiangban

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.milavia.xinshengxiangban.app.App
import com.milavia.xinshengxiangban.view.activity.ChargeActivity
import com.milavia.xinshengxiangban.view.activity.ConversationActivity
import com.milavia.xinshengxiangban.view.activity.MainActivity
import io.rong.callkit.R
import io.reactivex.android.plugins.RxAndroidPlugins
import java.time.Duration
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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
class SendGiftTest {

    @get:Rule val rule = BackendRule()

    private lateinit var chat: Activity

    /**
     * A getter, so each read sees the current wallet object in the backend record.
     */
    private val wallet get() = rule.backend.users["10001"]!!.getAsJsonObject("wallet")

    /** 10001 opens the conversation with 10002 and taps the gift button; the popup's requests are answered. */
    private fun openGifts() {
        rule.loggedIn("10001")
        // Set before the activities are built, so the popup's wallet request returns 120.
        wallet.addProperty("diamondCount", 120)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The bare ConversationActivity only receives injection so that its imService can start
        // the chat from main.
        ConversationActivity().also { (main.application as App).component.inject(it) }.imService.startConversation(main, "10002")
        // The chat screen is the activity next returns for main.
        chat = next(main)
        chat.findViewById<View>(R.id.btn_gift).performClick()
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS) // the popup asks 150 ms after it opens
    }

    /**
     * Null when the view is absent; tests use this to check that the gift animation's count has
     * gone.
     */
    private fun text(id: Int) = chat.findViewById<TextView>(id)?.text?.toString()

    private fun gift(position: Int, page: Int = R.id.recycle_gift): View {
        val grid = chat.findViewById<RecyclerView>(page)
        // An exact 1080 by 2000 layout creates view holders; findViewHolderForAdapterPosition
        // returns null for a position not laid out, and !! then fails.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        grid.layout(0, 0, 1080, 2000)
        return grid.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** The send button, a moment after the last tap (the click guard takes no faster taps). */
    private fun send() {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2))
        chat.findViewById<View>(R.id.bt_send).performClick()
    }

    @Test
    fun giftButtonOpensBackendGiftsAndWallet() {
        openGifts()
        assertEquals("10002", text(R.id.tv_title))
        // The five gifts come from the backend.
        assertEquals(5, chat.findViewById<RecyclerView>(R.id.recycle_gift).adapter!!.itemCount)
        assertEquals("爱心", gift(2).findViewById<TextView>(R.id.tv_gift_name).text.toString())
        assertEquals("10钻石", gift(2).findViewById<TextView>(R.id.tv_gift_price).text.toString())
        // The wallet shows two decimals: 120 becomes 120.00.
        assertEquals("120.00", text(R.id.tv_wallet))
    }

    @Test
    fun sendingFiveTakesFiveTimesThePriceAndPlaysTheGift() {
        openGifts()
        gift(2).performClick() // 爱心, 10 diamonds
        chat.findViewById<View>(R.id.tv_five).performClick()
        // Five 10-diamond hearts: 120 - 5 × 10 = 70, both in the backend and in the label.
        send()
        assertEquals(70, wallet["diamondCount"].asInt)
        // x5 is the count shown while the gift plays.
        assertEquals("x5", text(R.id.tv_gift_count))
        assertEquals("70.00", text(R.id.tv_wallet))
        // The receiver's first knapsack entry totals the five sent.
        assertEquals(5, rule.backend.users["10002"]!!.getAsJsonArray("knapsack")[0].asJsonObject["total"].asInt)
        // After two more seconds the gift has finished playing and its count view is gone.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        assertNull(text(R.id.tv_gift_count))
    }

    /** Sends 10001's first knapsack gift; each answer comes later, on the main thread. */
    private fun sendARoseAnsweredLater() {
        openGifts()
        chat.findViewById<View>(R.id.tv_knapsack).performClick()
        gift(0, R.id.recycle_knapsack).performClick() // 玫瑰, 3 owned
        // Clears any scheduler override set earlier, so main-thread deliveries queue on the main
        // looper instead of running at once.
        RxAndroidPlugins.reset()
        send()
    }

    /** How many roses 10001's knapsack holds (3 in the seed). */
    private val roses get() = rule.backend.users["10001"]!!.getAsJsonArray("knapsack")[0].asJsonObject["total"].asInt

    @Test
    fun knapsackSendAnsweredAfterTheTabIsTappedAgain() {
        sendARoseAnsweredLater()
        // The knapsack tab is tapped again before the queued answers run.
        chat.findViewById<View>(R.id.tv_knapsack).performClick()
        ShadowLooper.idleMainLooper()
        // The send still went through: 3 roses less 1 leaves 2, and no count view is left
        // afterwards.
        assertEquals(2, roses)
        assertNull(text(R.id.tv_gift_count))
    }

    @Test
    fun knapsackGridOffersNothingBetweenASendAndTheRefill() {
        sendARoseAnsweredLater()
        // Up to the send's answer, which plays the gift; the refill is still on its way.
        repeat(20) { if (text(R.id.tv_gift_count) == null) shadowOf(Looper.getMainLooper()).runOneTask() }
        // A null adapter counts as empty; the grid holds nothing until the refill lands.
        assertEquals(0, chat.findViewById<RecyclerView>(R.id.recycle_knapsack).adapter?.itemCount ?: 0)
        // Lets the refill arrive so the rose is in the grid again.
        ShadowLooper.idleMainLooper()
        gift(0, R.id.recycle_knapsack).performClick()
        send()
        ShadowLooper.idleMainLooper()
        // The second send takes the count from 2 to 1.
        assertEquals(1, roses)
    }

    @Test
    fun sendingWithNoGiftChosenAsksForOne() {
        openGifts()
        // Sending with no gift selected only shows a toast and leaves the wallet at 120.
        send()
        assertEquals("请选择礼物", ShadowToast.getTextOfLatestToast())
        assertEquals(120, wallet["diamondCount"].asInt)
    }

    @Test
    fun giftDearerThanTheWalletRoutesToCharge() {
        openGifts()
        gift(4).performClick() // 钻戒, 520 diamonds
        send()
        // 520 exceeds the 120 held, so the send shows a toast, starts ChargeActivity and charges
        // nothing.
        assertEquals("钻石余额不足，请先充值", ShadowToast.getTextOfLatestToast())
        assertEquals(ChargeActivity::class.java.name, shadowOf(chat).nextStartedActivity.component!!.className)
        assertEquals(120, wallet["diamondCount"].asInt)
    }
}
