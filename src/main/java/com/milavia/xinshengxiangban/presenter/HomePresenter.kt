/*
 * Backs the home fragment. It injects itself when built, keeps the view between onCreate and
 * onDestroy, and forwards the new-function config from the web API to that view. Only
 * getNewFunctionConfig talks to the network; the other injected services are held as fields. A
 * response that arrives after onDestroy finds a null view and is dropped.
 */
package com.milavia.xinshengxiangban.presenter

import com.milavia.xinshengxiangban.app.App
import com.beltavik.base.mvp.ComponentUtils
import com.beltavik.base.rest.WebApi
import com.beltavik.base.rest.request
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

    private var view: IHomeFragment? = null

    init {
        ComponentUtils.inject(this, App.instance)
    }

    override fun onCreate(view: IHomeFragment) {
        this.view = view
    }

    override fun onDestroy(view: IHomeFragment) {
        this.view = null
    }

    override fun getNewFunctionConfig() {
        // A failed response calls nothing on the view.
        webApi.newFunctionConfig().request { if (it.isSuccess) view?.onNewFunctionConfig(it.data) }
    }
}
