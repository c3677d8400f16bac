package com.`milavia`.xinshengxiangban.presenter

import com.beltavik.base.rest.WebApi
import com.beltavik.interfaces.presenter.IPersonalDetailPresenter
import com.beltavik.interfaces.service.IImService
import com.beltavik.interfaces.service.ILoginService
import com.beltavik.interfaces.service.IOssService
import com.beltavik.interfaces.service.ISuggestService
import javax.inject.Inject

class PersonalDetailPresenter : IPersonalDetailPresenter {
    @Inject lateinit var loginService: ILoginService
    @Inject lateinit var webApi: WebApi
    @Inject lateinit var imService: IImService
    @Inject lateinit var ossService: IOssService
    @Inject lateinit var suggestService: ISuggestService
}
