/*
 * Fetches the suggested-client list for ISuggestPresenter callers: services are injected from the
 * App instance at construction, and getSuggestList sends WebApi.suggestList with the login token
 * and hands the data to the supplied Callback.
 */
package com.milavia.xinshengxiangban.presenter

import com.milavia.xinshengxiangban.app.App
import com.beltavik.base.mvp.ComponentUtils
import com.beltavik.base.rest.WebApi
import com.beltavik.base.rest.request
import com.beltavik.interfaces.beans.laixin.ClientBean
import com.beltavik.interfaces.presenter.ISuggestPresenter
import com.beltavik.interfaces.service.IImService
import com.beltavik.interfaces.service.ILoginService
import com.beltavik.interfaces.service.IOssService
import com.beltavik.interfaces.service.ISuggestService
import g8.Callback
import javax.inject.Inject

class SuggestPresenter : ISuggestPresenter {
    @Inject lateinit var loginService: ILoginService
    @Inject lateinit var suggestService: ISuggestService
    @Inject lateinit var imService: IImService
    @Inject lateinit var webApi: WebApi
    @Inject lateinit var ossService: IOssService

    init {
        ComponentUtils.inject(this, App.instance)
    }

    override fun getSuggestList(callback: Callback<List<ClientBean>>) {
        // The callback fires only on success; when the request fails it is never called, so
        // callers must not wait on it.
        webApi.suggestList(loginService.getToken()).request { if (it.isSuccess) callback.onResult(it.data) }
    }
}
