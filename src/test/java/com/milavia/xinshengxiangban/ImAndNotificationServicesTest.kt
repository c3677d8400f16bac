/*
 * Robolectric tests of the IM and notification services, reached through a MainPresenter that the
 * app component injects. The services answer on LiveEventBus, so answer subscribes to a key, runs
 * one call and returns what was posted during it. Tests here have no BackendRule, so IM state can
 * persist between them.
 */
package com.milavia.xinshengxiangban

import android.app.NotificationManager
import androidx.lifecycle.Observer
import com.jeremyliao.liveeventbus.LiveEventBus
import com.milavia.xinshengxiangban.app.App
import com.milavia.xinshengxiangban.presenter.MainPresenter
import com.milavia.xinshengxiangban.service.IMServiceImpl
import com.beltavik.interfaces.beans.laixin.NotificationBean
import com.beltavik.interfaces.beans.laixin.User
import io.rong.callkit.SingleCallActivity
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.message.TextMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ImAndNotificationServicesTest {
    private val app = RuntimeEnvironment.getApplication() as App
    /**
     * The presenter is only a way to reach an injected IM service from the real component.
     */
    private val im = MainPresenter().also { app.component.inject(it) }.imService

    /** What the service posts on the event bus under [key] while [call] runs. */
    @Suppress("UNCHECKED_CAST")
    private fun <T> answer(key: String, call: () -> Unit): T {
        // If nothing is posted while call runs, value stays null and the assertion that uses it
        // fails.
        var value: Any? = null
        val observer = Observer<Any?> { value = it }
        // observeForever needs no lifecycle owner, which a plain test does not have.
        LiveEventBus.get(key).observeForever(observer)
        call()
        // Removing the observer stops later posts under the same key from leaking into the next
        // call. If call posts twice, the last value wins.
        LiveEventBus.get(key).removeObserver(observer)
        return value as T
    }

    @Test
    fun insertedMessageIsUnreadUntilAllClosed() {
        im.initIMService("a", User())
        im.insertChatReminderMessages("u1", 1)
        // One inserted reminder counts as one unread message.
        assertEquals(1, answer<Int>("key_private_unread") { im.updatePrivateUnRead() })
        im.closeAllMessage()
        assertEquals(0, answer<Int>("key_private_unread") { im.updatePrivateUnRead() })
    }

    @Test
    fun deleteMessageAndRemoveConversation() {
        im.initIMService("b", User())
        im.sendMessage("u2", "one")
        im.sendMessage("u2", "two")
        // The lambda queries again on every call, so it sees each deletion.
        val history = { answer<List<Message>>("key_history_messages") { im.getHistoryMessages("u2", 1) } }
        // Deleting the first result leaves only "two", so the first result was the "one" message.
        im.deleteMessage("u2", history().first().messageId)
        assertEquals(listOf("two"), history().map { (it.content as TextMessage).content })
        val targets = { answer<List<Conversation>>("key_conversation_list") { im.getConversation() }.map { it.targetId } }
        assertEquals(listOf("u2"), targets())
        im.removeConversation("u2", 1)
        // Removing the conversation clears it from the list even though a message is left in it.
        assertEquals(emptyList<String>(), targets())
    }

    @Test
    fun videoCallStartsSingleCallActivity() {
        // The call is started from the application context, so the started intent is read from the
        // app's shadow.
        im.startSingleVideoCall(app, "u3", false)
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(SingleCallActivity::class.java.name, intent.component!!.className)
        assertEquals("u3", intent.getStringExtra("targetId"))
        assertEquals("video", intent.getStringExtra("callType"))
    }

    @Test
    fun msgPostsOnEnabledChannelAndDisabledChannelReportsFalse() {
        // The cast is needed only because notificationService is a field of the implementation.
        val notifications = (im as IMServiceImpl).notificationService
        val manager = app.getSystemService(NotificationManager::class.java)!!
        // This must create the "media" channel too, or getNotificationChannel below returns null.
        notifications.initNotification()
        notifications.msg(NotificationBean().apply { id = 7; title = "t" })
        // Notification 7 has to land on the "msg" channel.
        assertEquals("msg", shadowOf(manager).getNotification(7).channelId)
        assertTrue(notifications.checkNotificationsChannelEnabled("msg"))
        // The test expects the change made on the returned channel to be seen by the check that
        // follows.
        manager.getNotificationChannel("media").importance = NotificationManager.IMPORTANCE_NONE
        assertFalse(notifications.checkNotificationsChannelEnabled("media"))
    }
}
