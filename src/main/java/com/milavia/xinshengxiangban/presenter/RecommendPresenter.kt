package com.`milavia`.xinshengxiangban.presenter

import com.beltavik.base.rest.WebApi
import com.beltavik.interfaces.presenter.IRecommendPresenter
import com.beltavik.interfaces.service.IImService
import com.beltavik.interfaces.service.ILoginService
import com.beltavik.interfaces.service.IOssService
import com.beltavik.interfaces.service.ISuggestService
import javax.inject.Inject

class RecommendPresenter : IRecommendPresenter {
    @Inject lateinit var suggestService: ISuggestService
    @Inject lateinit var loginService: ILoginService
    @Inject lateinit var ossService: IOssService
    @Inject lateinit var imService: IImService
    @Inject lateinit var webApi: WebApi
}
