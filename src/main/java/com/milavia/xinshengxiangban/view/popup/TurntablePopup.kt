/*
 * An XPopup popup with no layout or behaviour of its own, holding only injected TurntablePresenter
 * and ILoginService fields.
 */
package com.milavia.xinshengxiangban.view.popup

import android.content.Context
import com.milavia.xinshengxiangban.presenter.TurntablePresenter
import com.beltavik.interfaces.service.ILoginService
import com.lxj.xpopup.core.BasePopupView
import javax.inject.Inject

class TurntablePopup(context: Context) : BasePopupView(context) {
    /**
     * These lateinit fields throw if read before they are injected.
     */
    @Inject lateinit var turntablePresenter: TurntablePresenter
    @Inject lateinit var loginService: ILoginService
}
