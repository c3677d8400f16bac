package com.`milavia`.xinshengxiangban.presenter

import com.beltavik.base.rest.WebApi
import com.beltavik.interfaces.presenter.IGiftPresenter
import com.beltavik.interfaces.service.IImService
import com.beltavik.interfaces.service.ILoginService
import com.beltavik.interfaces.service.IOssService
import com.beltavik.interfaces.beans.laixin.GiftBean
import com.beltavik.interfaces.view.IGiftPopup
import javax.inject.Inject

class GiftPresenter : IGiftPresenter {
    @Inject lateinit var loginService: ILoginService
    @Inject lateinit var imService: IImService
    @Inject lateinit var ossService: IOssService
    @Inject lateinit var webApi: WebApi

    override fun onCreate(view: IGiftPopup) {
    }

    override fun onDestroy(view: IGiftPopup) {
    }

    override fun refreshClient() {
    }

    override fun requestGift(refresh: Boolean) {
    }

    override fun requestKnapsack() {
    }

    override fun getWallet(): Float = 0f

    override fun sendGift(gift: GiftBean, recipientId: String, count: Int, source: String) {
    }
}
