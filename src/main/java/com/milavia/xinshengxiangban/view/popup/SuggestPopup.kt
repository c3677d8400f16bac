package com.`milavia`.xinshengxiangban.view.popup

import android.content.Context
import com.beltavik.interfaces.presenter.ISuggestPresenter
import com.beltavik.interfaces.router.IRouterService
import com.lxj.xpopup.core.BasePopupView
import javax.inject.Inject

class SuggestPopup(context: Context) : BasePopupView(context) {
    @Inject lateinit var suggestPresenter: ISuggestPresenter
    @Inject lateinit var routerService: IRouterService
}
