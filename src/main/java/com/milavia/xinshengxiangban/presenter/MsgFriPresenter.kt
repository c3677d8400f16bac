/*
 * Backs the message and friend fragment. onCreate stores the view and subscribes three
 * unread-count observers. On the next main-loop turn it asks the IM service to post fresh counts
 * and decides whether to offer the message-notification prompt. onDestroy removes the same
 * observers by key and clears the view. The remaining methods fetch banner, rocket and greeting
 * data with the login token, and pass only successful answers to the view.
 */
package com.milavia.xinshengxiangban.presenter

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.SPStaticUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.milavia.xinshengxiangban.DaggerAppComponent
import com.milavia.xinshengxiangban.app.App
import com.milavia.xinshengxiangban.service.NotificationServiceImpl
import com.beltavik.base.mvp.ComponentUtils
import com.beltavik.base.rest.WebApi
import com.beltavik.base.rest.request
import com.beltavik.interfaces.presenter.IMsgFriPresenter
import com.beltavik.interfaces.service.IContactService
import com.beltavik.interfaces.service.IConversationDbService
import com.beltavik.interfaces.service.IImService
import com.beltavik.interfaces.service.ILoginService
import com.beltavik.interfaces.service.ISuggestService
import com.beltavik.interfaces.view.IMsgFriFragment
import javax.inject.Inject

class MsgFriPresenter : IMsgFriPresenter {
    @Inject lateinit var suggestService: ISuggestService
    @Inject lateinit var contactService: IContactService
    @Inject lateinit var loginService: ILoginService
    @Inject lateinit var imService: IImService
    @Inject lateinit var conversationDbService: IConversationDbService
    @Inject lateinit var webApi: WebApi

    private var view: IMsgFriFragment? = null

    /**
     * The IM service's unread counts, as it posts them: private messages for the message tab,
     * new friends for the close-friend tab, the system account's for missed calls.
     */
    private val unread = mapOf(
        "key_private_unread" to Observer<Any?> { view?.onMsgTabUnread(it as Int) },
        "key_new_friend_unread" to Observer<Any?> { view?.onCloseFriendUnread(it as Int) },
        "key_system_unread" to Observer<Any?> { view?.onCallMissedUnread(it as Int > 0) }
    )

    init {
        ComponentUtils.inject(this, App.instance)
    }

    override fun onCreate(view: IMsgFriFragment) {
        this.view = view
        // Each key keeps its own held observer, so the removeObserver loop in onDestroy detaches
        // exactly these. Their payloads are cast to Int, so a post of any other type throws.
        unread.forEach { (key, observer) -> LiveEventBus.get(key).observeForever(observer) }
        // The view is attached before its views exist: the first answers go out once they do.
        Handler(Looper.getMainLooper()).post {
            // Asking for the counts only after subscribing means the values posted now reach the
            // observers above.
            imService.updatePrivateUnRead()
            imService.updateNewFriendUnRead()
            imService.updateSystemUnRead()
            // The notification service is no field of this presenter: the component's own one is asked.
            val notifications = (App.instance.component as DaggerAppComponent).notificationServiceProvider.get()
            // The prompt shows only when the message channel is disabled and the stored
            // check_notify_win flag is false. That flag defaults to false, so a device that never
            // stored it, with the channel off, gets the prompt. this.view is read when the posted
            // block runs, so a view destroyed before then gets nothing.
            this.view?.onShowMsgNotifyPermission(!notifications.checkNotificationsChannelEnabled(NotificationServiceImpl.CHANNEL_MSG) && !SPStaticUtils.getBoolean("check_notify_win", false))
        }
    }

    override fun onDestroy(view: IMsgFriFragment) {
        unread.forEach { (key, observer) -> LiveEventBus.get(key).removeObserver(observer) }
        this.view = null
    }

    override fun loadBanner(refresh: Boolean) {
        // refresh is ignored. Every call fetches the adverts again and hands the view a mutable
        // copy.
        webApi.adverts().request { if (it.isSuccess) view?.onBannerChanged(it.data.toMutableList()) }
    }

    override fun rocketAccelerateStatus(status: Int) {
        // The view hears back the status it asked for, and only once the backend accepts it.
        webApi.setRocket(loginService.getToken(), status).request { if (it.isSuccess) view?.onRocketAccelerateStatus(status) }
    }

    override fun isForeverSpeeding() {
        webApi.foreverSpeeding(loginService.getToken()).request { if (it.isSuccess) view?.onIsForeverSpeeding(it.data) }
    }

    override fun getGreetings() {
        // Only the number of greetings reaches the view; for example, three set greetings give 3.
        webApi.greetings(loginService.getToken()).request { if (it.isSuccess) view?.onGreetingCount(it.data.size) }
    }

    override fun isShowRocket() {
        webApi.rocketStatus(loginService.getToken()).request { if (it.isSuccess) view?.onIsShowRocket(it.data) }
    }
}
