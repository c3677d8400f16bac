package com.`milavia`.xinshengxiangban.presenter

import com.beltavik.base.rest.WebApi
import com.beltavik.interfaces.presenter.IHomePresenter
import com.beltavik.interfaces.service.IImService
import com.beltavik.interfaces.service.ILoginService
import com.beltavik.interfaces.service.IOssService
import com.beltavik.interfaces.service.IPopupService
import com.beltavik.interfaces.service.ISuggestService
import com.beltavik.interfaces.view.IHomeFragment
import javax.inject.Inject

class HomePresenter : IHomePresenter {
    @Inject lateinit var suggestService: ISuggestService
    @Inject lateinit var popupService: IPopupService
    @Inject lateinit var loginService: ILoginService
    @Inject lateinit var ossService: IOssService
    @Inject lateinit var imService: IImService
    @Inject lateinit var webApi: WebApi

    override fun onCreate(view: IHomeFragment) {
    }

    override fun onDestroy(view: IHomeFragment) {
    }

    override fun getNewFunctionConfig() {
    }
}
