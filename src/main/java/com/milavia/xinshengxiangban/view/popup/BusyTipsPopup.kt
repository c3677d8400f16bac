/*
 * A popup view with one lateinit presenter field marked @Inject; reading it before it is set
 * throws.
 */
package com.milavia.xinshengxiangban.view.popup

import android.content.Context
import com.milavia.xinshengxiangban.presenter.BusyPresenter
import com.lxj.xpopup.core.BasePopupView
import javax.inject.Inject

class BusyTipsPopup(context: Context) : BasePopupView(context) {
    @Inject lateinit var busyPresenter: BusyPresenter
}
