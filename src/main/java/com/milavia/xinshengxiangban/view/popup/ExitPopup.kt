/*
 * An XPopup view declaring three lateinit injected fields (an ExitPresenter, login service and
 * router) with no behaviour; each must be set before use.
 */
package com.milavia.xinshengxiangban.view.popup

import android.content.Context
import com.milavia.xinshengxiangban.presenter.ExitPresenter
import com.beltavik.interfaces.router.IRouterService
import com.beltavik.interfaces.service.ILoginService
import com.lxj.xpopup.core.BasePopupView
import javax.inject.Inject

class ExitPopup(context: Context) : BasePopupView(context) {
    @Inject lateinit var exitPresenter: ExitPresenter
    @Inject lateinit var loginService: ILoginService
    @Inject lateinit var routerService: IRouterService
}
