/*
 * A recharge sheet whose rows come from PayPresenter. onCreate injects the fields, wires close and
 * asks the presenter for goods. Each returned DiamondGoodsBean becomes a row built by row, which
 * either routes to the charge page or starts a payment through the presenter.
 */
package com.milavia.xinshengxiangban.view.popup

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.ToastUtils
import com.milavia.xinshengxiangban.presenter.PayPresenter
import com.beltavik.base.mvp.ComponentUtils
import com.beltavik.base.rest.WebApi
import com.beltavik.interfaces.beans.laixin.DiamondGoodsBean
import com.beltavik.interfaces.beans.laixin.isMoreItem
import com.beltavik.interfaces.router.IRouterService
import com.beltavik.interfaces.router.RouterPath
import com.beltavik.interfaces.service.IAlipayService
import com.beltavik.interfaces.service.ILoginService
import com.beltavik.interfaces.service.IWxService
import com.lxj.xpopup.core.BasePopupView
import io.rong.callkit.R
import javax.inject.Inject

/**
 * The recharge popup: the diamond goods that PayPresenter gets, each with its price, and "更多",
 * which opens the charge page. A tap on goods pays for them and says whether they were paid.
 * type is the caller's scene ("" or "2"); nothing shown depends on it.
 */
class PayPopup(@Suppress("UNUSED_PARAMETER") type: String, context: Context) : BasePopupView(context) {
    @Inject lateinit var payPresenter: PayPresenter
    @Inject lateinit var routerService: IRouterService
    @Inject lateinit var loginService: ILoginService
    @Inject lateinit var wxService: IWxService
    @Inject lateinit var alipayService: IAlipayService
    @Inject lateinit var webApi: WebApi

    override fun getImplLayoutId(): Int = R.layout.popup_pay

    override fun onCreate() {
        super.onCreate()
        // Must run before payPresenter is used below; until then the lateinit fields are unset and
        // reading one throws.
        ComponentUtils.inject(this, context)
        findViewById<View>(R.id.tv_close).setOnClickListener { dismiss() }
        val list = findViewById<LinearLayout>(R.id.ll_goods)
        // Rows are appended in the order the presenter returns the goods; none exist before the
        // callback.
        payPresenter.requestGoods { goods -> goods.forEach { list.addView(row(list, it)) } }
    }

    private fun row(list: LinearLayout, goods: DiamondGoodsBean): View {
        val row = LayoutInflater.from(context).inflate(R.layout.item_diamond_goods, list, false)
        // When isMoreItem is true, the row becomes the "更多" link with an empty price.
        val more = goods.isMoreItem()
        row.findViewById<TextView>(R.id.tv_amount).text = if (more) "更多" else "${goods.amount}钻石"
        // Two decimals in the default locale: a cost of 6.0 shows as "¥6.00", and a locale with a
        // decimal comma gives "¥6,00".
        row.findViewById<TextView>(R.id.tv_cost).text = if (more) "" else "¥" + String.format("%.2f", goods.cost)
        row.setOnClickListener {
            if (more) {
                dismiss()
                routerService.routeToPath(context, RouterPath.LAIXIN.CHARGE)
            } else {
                // The popup stays open while paying, and the result only picks which toast is
                // shown.
                payPresenter.pay(goods) { paid -> ToastUtils.showShort(if (paid) "支付成功" else "支付未完成") }
            }
        }
        return row
    }
}
