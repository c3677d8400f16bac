/*
 * An XPopup popup with no layout or behaviour of its own, holding only two injected fields.
 */
package com.milavia.xinshengxiangban.view.popup

import android.content.Context
import com.milavia.xinshengxiangban.presenter.TodayFatePresenter
import com.beltavik.interfaces.router.IRouterService
import com.lxj.xpopup.core.BasePopupView
import javax.inject.Inject

class TodayFatePopup(context: Context) : BasePopupView(context) {
    /**
     * These lateinit fields throw if read before something injects them.
     */
    @Inject lateinit var todayFatePresenter: TodayFatePresenter
    @Inject lateinit var routerService: IRouterService
}
