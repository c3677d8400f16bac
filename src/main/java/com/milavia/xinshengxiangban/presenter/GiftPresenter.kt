/*
 * Backs the gift popup. onCreate keeps the view and subscribes one shared observer to the
 * client-refresh event, and onDestroy removes that same observer and drops the view, so the two
 * calls must come in pairs. Network answers reach the view only while it is attached; once the
 * view is null they are dropped. The gift list, the counts and the knapsack each arrive through
 * their own callback. A send ends in one of three ways: success, a balance shortfall or a toast.
 */
package com.milavia.xinshengxiangban.presenter

import androidx.lifecycle.Observer
import com.jeremyliao.liveeventbus.LiveEventBus
import com.milavia.xinshengxiangban.app.App
import com.beltavik.base.mvp.ComponentUtils
import com.beltavik.base.rest.WebApi
import com.beltavik.base.rest.request
import com.beltavik.interfaces.presenter.IGiftPresenter
import com.beltavik.interfaces.service.IImService
import com.beltavik.interfaces.service.ILoginService
import com.beltavik.interfaces.service.IOssService
import com.beltavik.interfaces.beans.laixin.GiftBean
import com.beltavik.interfaces.view.IGiftPopup
import javax.inject.Inject

/**
 * The gift popup's calls. The wallet is the logged-in user's diamonds as the login service last
 * fetched them: refreshClient() asks it to fetch again and answers onInfoUpdated() when it posts
 * "key_refresh_client", as a successful send does too.
 */
class GiftPresenter : IGiftPresenter {
    @Inject lateinit var loginService: ILoginService
    @Inject lateinit var imService: IImService
    @Inject lateinit var ossService: IOssService
    @Inject lateinit var webApi: WebApi

    private var view: IGiftPopup? = null

    /**
     * Kept as one instance so that removeObserver in onDestroy matches the object given to
     * observeForever; a fresh lambda there would leave this one subscribed.
     */
    private val refreshed = Observer<Any?> { view?.onInfoUpdated() }

    init {
        ComponentUtils.inject(this, App.instance)
    }

    override fun onCreate(view: IGiftPopup) {
        this.view = view
        // observeForever has no lifecycle owner, so this keeps firing until onDestroy removes it.
        LiveEventBus.get("key_refresh_client").observeForever(refreshed)
    }

    override fun onDestroy(view: IGiftPopup) {
        LiveEventBus.get("key_refresh_client").removeObserver(refreshed)
        this.view = null
    }

    override fun refreshClient() = loginService.refreshClient()

    /** The gifts and the counts are fetched on every call, whatever refresh says. */
    override fun requestGift(refresh: Boolean) {
        webApi.giftList().request { if (it.isSuccess) view?.onGiftListChanged(it.data) }
        webApi.giftCounts().request { if (it.isSuccess) view?.onGiftCountListChanged(it.data) }
    }

    override fun requestKnapsack() {
        webApi.knapsack(loginService.getToken()).request { if (it.isSuccess) view?.onKnapsackListChanged(it.data) }
    }

    /**
     * Gives 0f when the client or its wallet is null; for example, 120 diamonds give 120.0f.
     */
    override fun getWallet(): Float = loginService.getClient()?.wallet?.diamondCount?.toFloat() ?: 0f

    override fun sendGift(gift: GiftBean, recipientId: String, count: Int, source: String) {
        webApi.sendGift(loginService.getToken(), gift.name, recipientId, count, source).request {
            when {
                it.isSuccess -> {
                    // The view hears the result first; the refreshed balance follows later through
                    // the refresh event.
                    view?.onGiftSendResponse(true)
                    loginService.refreshClient()
                }
                // Code 2 alone goes to onBalanceNotEnough; any other failure becomes a toast of
                // the message, or of an empty string when there is none.
                it.code == 2 -> view?.onBalanceNotEnough(it.message.orEmpty())
                else -> view?.toast(it.message.orEmpty())
            }
        }
    }
}
