/*
 * Posts notifications through the system NotificationManager. initNotification creates the message
 * channel and the call channel, and msg and media build a notification for one of them. Two
 * helpers check whether a channel may show anything and open that channel's system settings page.
 * A bean can name its own channel, which then overrides the default.
 */
package com.milavia.xinshengxiangban.service

import android.app.Activity
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.provider.Settings
import com.beltavik.base.rest.WebApi
import com.beltavik.interfaces.beans.laixin.NotificationBean
import com.beltavik.interfaces.service.ILoginService
import com.beltavik.interfaces.service.INotificationService
import com.beltavik.interfaces.service.IOssService
import javax.inject.Inject

/**
 * Posts the app's notifications with Android's NotificationManager, on a channel for messages and
 * one for calls and media.
 */
class NotificationServiceImpl(val context: Context) : INotificationService {
    @Inject lateinit var webApi: WebApi
    @Inject lateinit var ossService: IOssService
    @Inject lateinit var loginService: ILoginService

    companion object {
        const val CHANNEL_MSG = "msg"
        const val CHANNEL_MEDIA = "media"
    }

    private val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    /**
     * This must run before msg or media, or the default channels do not exist. Calling it again
     * with the same ids creates no duplicates.
     */
    override fun initNotification() {
        manager.createNotificationChannel(NotificationChannel(CHANNEL_MSG, "消息", NotificationManager.IMPORTANCE_HIGH))
        manager.createNotificationChannel(NotificationChannel(CHANNEL_MEDIA, "通话", NotificationManager.IMPORTANCE_HIGH))
    }

    /**
     * The activity argument is used as the channel id. An Activity context starts the settings
     * page for a result with requestCode. Any other context needs FLAG_ACTIVITY_NEW_TASK to start
     * an activity.
     */
    override fun openNotificationsChannelSettings(context: Context, activity: String, requestCode: Int) {
        val intent = Intent(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS)
            .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
            .putExtra(Settings.EXTRA_CHANNEL_ID, activity)
        if (context is Activity) context.startActivityForResult(intent, requestCode) else context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    override fun media(info: NotificationBean) {
        post(CHANNEL_MEDIA, info)
    }

    override fun checkNotificationsChannelEnabled(channelID: String): Boolean {
        val channel = manager.getNotificationChannel(channelID)
        // This is false when the app's notifications are off, when no channel has this id, or when
        // the channel's importance was set to none.
        return manager.areNotificationsEnabled() && channel != null && channel.importance != NotificationManager.IMPORTANCE_NONE
    }

    override fun msg(info: NotificationBean) {
        post(CHANNEL_MSG, info)
    }

    private fun post(channel: String, info: NotificationBean) {
        // A non-empty info.channelId takes priority. For example, msg with channelId "" posts on
        // "msg", while any other channelId posts on that channel instead.
        val notification = Notification.Builder(context, info.channelId.ifEmpty { channel })
            .setSmallIcon(android.R.drawable.stat_notify_chat)
            .setContentTitle(info.title)
            .setContentText(info.content)
            .setAutoCancel(true)
            .build()
        // Posting again with the same info.id replaces the earlier notification. setAutoCancel
        // removes it when it is tapped.
        manager.notify(info.id, notification)
    }
}
