/*
 * An XPopup popup with no layout or behaviour of its own, holding only an injected
 * PhoneCertifyPresenter.
 */
package com.milavia.xinshengxiangban.view.popup

import android.content.Context
import com.milavia.xinshengxiangban.presenter.PhoneCertifyPresenter
import com.lxj.xpopup.core.BasePopupView
import javax.inject.Inject

class PhoneCertifyPopup(context: Context) : BasePopupView(context) {
    /**
     * Being lateinit, reading this before it is injected throws
     * UninitializedPropertyAccessException.
     */
    @Inject lateinit var phoneCertifyPresenter: PhoneCertifyPresenter
}
