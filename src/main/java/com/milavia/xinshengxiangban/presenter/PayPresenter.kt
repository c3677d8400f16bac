/*
 * Builds the goods list from the web API and runs payment through PayChannel, injecting itself on
 * construction. A paid result starts a client refetch and then tells onPaid true; an unpaid result
 * goes straight to onPaid. A failed goods request calls nothing back.
 */
package com.milavia.xinshengxiangban.presenter

import billing.PayChannel
import com.milavia.xinshengxiangban.app.App
import com.beltavik.base.mvp.ComponentUtils
import com.beltavik.base.rest.WebApi
import com.beltavik.base.rest.request
import com.beltavik.interfaces.beans.laixin.DiamondGoodsBean
import com.beltavik.interfaces.beans.laixin.createMoreItem
import com.beltavik.interfaces.service.IChargeService
import com.beltavik.interfaces.service.IDiamondService
import com.beltavik.interfaces.service.ILoginService
import com.beltavik.interfaces.service.IWxService
import javax.inject.Inject

/**
 * The recharge popup's calls: the diamond goods on sale, and paying for one through the payment
 * channel (stubs/billing). The backend keeps the wallet, so a paid answer refreshes the client.
 */
class PayPresenter {
    @Inject lateinit var webApi: WebApi
    @Inject lateinit var loginService: ILoginService
    @Inject lateinit var diamondService: IDiamondService
    @Inject lateinit var chargeService: IChargeService
    @Inject lateinit var wxService: IWxService

    init {
        ComponentUtils.inject(this, App.instance)
    }

    /** The backend's goods followed by createMoreItem(). */
    fun requestGoods(onGoods: (List<DiamondGoodsBean>) -> Unit) {
        // createMoreItem is appended last, so two goods from the backend give a list of three.
        webApi.diamondGoods().request { if (it.isSuccess) onGoods(it.data + createMoreItem()) }
    }

    /** [onPaid] hears whether the goods were paid. */
    fun pay(goods: DiamondGoodsBean, onPaid: (Boolean) -> Unit) {
        // Only the goods' id and cost reach the payment channel.
        PayChannel.pay(goods.id, goods.cost) { paid ->
            if (paid) loginService.refreshClient()
            onPaid(paid)
        }
    }
}
