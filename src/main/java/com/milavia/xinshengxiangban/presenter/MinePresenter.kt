/*
 * Backs the mine tab. onCreate stores the view and subscribes one observer to the client-refresh
 * event, and onDestroy removes that same observer and clears the view. Settings, withdraw info and
 * the task list always answer the view, with a failure flag or null on error. Certify status,
 * invite detail and the avatar frame answer only on success. The wallet, avatar and user are read
 * at once from the login service's current client.
 */
package com.milavia.xinshengxiangban.presenter

import androidx.lifecycle.Observer
import com.jeremyliao.liveeventbus.LiveEventBus
import com.milavia.xinshengxiangban.app.App
import com.beltavik.base.mvp.ComponentUtils
import com.beltavik.base.rest.WebApi
import com.beltavik.base.rest.request
import com.beltavik.interfaces.presenter.IMinePresenter
import com.beltavik.interfaces.service.IImService
import com.beltavik.interfaces.service.ILoginService
import com.beltavik.interfaces.service.IOssService
import com.beltavik.interfaces.service.IWxService
import com.beltavik.interfaces.beans.laixin.User
import com.beltavik.interfaces.view.IMineFragment
import javax.inject.Inject

/**
 * The mine tab's calls. The user is the one the login service fetched: refreshClient() asks it to
 * fetch again and answers onInfoUpdated() when it posts "key_refresh_client".
 */
class MinePresenter : IMinePresenter {
    @Inject lateinit var imService: IImService
    @Inject lateinit var ossService: IOssService
    @Inject lateinit var loginService: ILoginService
    @Inject lateinit var wxService: IWxService
    @Inject lateinit var webApi: WebApi

    private var view: IMineFragment? = null

    /**
     * One held instance, so onDestroy removes exactly the observer that onCreate added.
     */
    private val refreshed = Observer<Any?> { view?.onInfoUpdated() }

    init {
        ComponentUtils.inject(this, App.instance)
    }

    override fun onCreate(view: IMineFragment) {
        this.view = view
        LiveEventBus.get("key_refresh_client").observeForever(refreshed)
    }

    override fun onDestroy(view: IMineFragment) {
        LiveEventBus.get("key_refresh_client").removeObserver(refreshed)
        this.view = null
    }

    override fun getSettings() {
        // On a network failure the view gets false and null data, so it must cope with a null
        // settings object.
        webApi.settings().request({ view?.onSettingsResponse(false, null, it.message.orEmpty()) }) {
            view?.onSettingsResponse(it.isSuccess, it.data, it.message.orEmpty())
        }
    }

    override fun refreshClient() = loginService.refreshClient()

    override fun requestWithdraw() {
        webApi.withdrawInfo(loginService.getToken()).request({ view?.onResponseWithdraw(false, null, it.message.orEmpty()) }) {
            view?.onResponseWithdraw(it.isSuccess, it.data, it.message.orEmpty())
        }
    }

    override fun getCertifyStatus() {
        webApi.certifyStatus(loginService.getToken()).request { if (it.isSuccess) view?.onStatusChanged(it.data) }
    }

    /** A man's diamond balance, a woman's crystal count. */
    override fun loadWallet(): Float {
        // Gives 0f when there is no wallet. A sex of 1 reads the integer diamond count and any
        // other value reads the float crystal count; for example, sex 2 with 3.5 crystals gives
        // 3.5f.
        val wallet = getClient().wallet ?: return 0f
        return if (getClient().sex == 1) wallet.diamondCount.toFloat() else wallet.crystalCount
    }

    /**
     * Typed non-null, so loadWallet and loadSignedAvatar assume a client is already loaded.
     */
    override fun getClient(): User = loginService.getClient()

    override fun loadSignedAvatar(): String = getClient().avatar.orEmpty()

    override fun requestInviteList() {
        webApi.inviteDetail(loginService.getToken()).request {
            val detail = it.data
            // Needs both success and a non-null body. The four amounts go to the view in the order
            // share, collect, like, looked-at.
            if (it.isSuccess && detail != null) {
                view?.onDetailResponse(detail.shareAmount, detail.collectAmount, detail.likeAmount, detail.beLookedAmount)
            }
        }
    }

    override fun getAvatarFrame() {
        webApi.avatarFrame(loginService.getToken()).request { if (it.isSuccess) view?.onAvatarFrameResponse(it.data) }
    }

    override fun getTaskList() {
        webApi.taskList(loginService.getToken()).request({ view?.onTaskState(null) }) {
            // A failed response and a network failure both give the view null, so every error
            // reaches it in the same form.
            view?.onTaskState(if (it.isSuccess) it.data else null)
        }
    }
}
