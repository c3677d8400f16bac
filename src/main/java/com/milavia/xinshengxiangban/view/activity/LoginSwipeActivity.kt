package com.`milavia`.xinshengxiangban.view.activity

import com.`milavia`.xinshengxiangban.presenter.LoginCodePresenter
import com.beltavik.base.mvp.CommonActivity
import com.beltavik.base.rest.WebApi
import com.beltavik.interfaces.base.IConfigService
import com.beltavik.interfaces.router.IRouterService
import com.beltavik.interfaces.service.IAppVersionService
import com.beltavik.interfaces.service.IImService
import com.beltavik.interfaces.service.ILoginService
import com.beltavik.interfaces.service.IWxService
import javax.inject.Inject

class LoginSwipeActivity : CommonActivity() {
    @Inject lateinit var wxService: IWxService
    @Inject lateinit var configService: IConfigService
    @Inject lateinit var loginCodePresenter: LoginCodePresenter
    @Inject lateinit var appVersionService: IAppVersionService
    @Inject lateinit var routerService: IRouterService
    @Inject lateinit var imService: IImService
    @Inject lateinit var webApi: WebApi
    @Inject lateinit var loginService: ILoginService
}
