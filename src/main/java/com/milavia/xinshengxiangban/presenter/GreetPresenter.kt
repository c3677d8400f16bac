/*
 * Fetches the logged-in user's greetings with the current token and hands the list to a caller's
 * callback. It injects itself on construction, so its fields are filled before any call.
 */
package com.milavia.xinshengxiangban.presenter

import com.milavia.xinshengxiangban.app.App
import com.beltavik.base.mvp.ComponentUtils
import com.beltavik.base.rest.WebApi
import com.beltavik.base.rest.request
import com.beltavik.interfaces.service.ILoginService
import com.beltavik.interfaces.service.IOssService
import javax.inject.Inject

class GreetPresenter {
    @Inject lateinit var loginService: ILoginService
    @Inject lateinit var ossService: IOssService
    @Inject lateinit var webApi: WebApi

    init {
        ComponentUtils.inject(this, App.instance)
    }

    /**
     * The greetings the logged-in user has set.
     */
    fun getGreetings(callback: (List<String>) -> Unit) {
        // A failed response calls nothing back, so a caller waiting on the callback gets no answer
        // on error.
        webApi.greetings(loginService.getToken()).request { if (it.isSuccess) callback(it.data) }
    }
}
