/*
 * Drives the recommend screen: services are injected at construction, the fragment is held between
 * onCreate and onDestroy, and WebApi results sent with the login token go back to it through the
 * nullable view reference.
 */
package com.milavia.xinshengxiangban.presenter

import android.content.Context
import com.milavia.xinshengxiangban.app.App
import com.beltavik.base.mvp.ComponentUtils
import com.beltavik.base.rest.WebApi
import com.beltavik.base.rest.request
import com.beltavik.interfaces.presenter.IRecommendPresenter
import com.beltavik.interfaces.service.IImService
import com.beltavik.interfaces.service.ILoginService
import com.beltavik.interfaces.service.IOssService
import com.beltavik.interfaces.service.ISuggestService
import com.beltavik.interfaces.view.IRecommendFragment
import javax.inject.Inject

class RecommendPresenter : IRecommendPresenter {
    @Inject lateinit var suggestService: ISuggestService
    @Inject lateinit var loginService: ILoginService
    @Inject lateinit var ossService: IOssService
    @Inject lateinit var imService: IImService
    @Inject lateinit var webApi: WebApi

    /**
     * Null before onCreate and after onDestroy, so answers that arrive then are dropped by the
     * safe calls.
     */
    private var view: IRecommendFragment? = null

    init {
        ComponentUtils.inject(this, App.instance)
    }

    override fun onCreate(view: IRecommendFragment) {
        this.view = view
    }

    override fun onDestroy(view: IRecommendFragment) {
        this.view = null
    }

    override fun getRecommendList() {
        // Only a successful response reaches the view; a failed one is ignored without any notice.
        webApi.recommendList(loginService.getToken()).request { if (it.isSuccess) view?.onRecommendList(it.data) }
    }

    override fun greet(position: Int, targetId: String) {
        // The view always hears back, with the position echoed so the row can be matched and a
        // null message replaced by an empty string.
        webApi.strangerHi(loginService.getToken(), targetId).request { view?.onGreetResponse(position, it.isSuccess, it.message ?: "") }
    }

    override fun chat(context: Context, targetId: String) {
        imService.startConversation(context, targetId)
    }
}
