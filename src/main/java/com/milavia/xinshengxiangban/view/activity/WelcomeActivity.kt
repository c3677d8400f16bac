package com.`milavia`.xinshengxiangban.view.activity

import com.`milavia`.xinshengxiangban.presenter.WelcomePresenter
import com.beltavik.base.mvp.CommonActivity
import com.beltavik.interfaces.router.IRouterService
import com.beltavik.interfaces.service.ILoginService
import javax.inject.Inject

class WelcomeActivity : CommonActivity() {
    @Inject lateinit var welcomePresenter: WelcomePresenter
    @Inject lateinit var routerService: IRouterService
    @Inject lateinit var loginService: ILoginService
}
