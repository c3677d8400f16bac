/*
 * An XPopup view whose only member is a lateinit injected CountDownPopupPresenter; it adds no
 * layout or behaviour.
 */
package com.milavia.xinshengxiangban.view.popup

import android.content.Context
import com.milavia.xinshengxiangban.presenter.CountDownPopupPresenter
import com.lxj.xpopup.core.BasePopupView
import javax.inject.Inject

class PayCountDownPopup(context: Context) : BasePopupView(context) {
    @Inject lateinit var countDownPopupPresenter: CountDownPopupPresenter
}
