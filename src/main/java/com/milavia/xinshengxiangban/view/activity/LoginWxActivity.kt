/*
 * An activity with two lateinit fields marked @Inject, a router service and a presenter; reading
 * either before it is set throws.
 */
package com.milavia.xinshengxiangban.view.activity

import com.milavia.xinshengxiangban.presenter.LoginWxPresenter
import com.beltavik.base.mvp.CommonActivity
import com.beltavik.interfaces.router.IRouterService
import javax.inject.Inject

class LoginWxActivity : CommonActivity() {
    @Inject lateinit var routerService: IRouterService
    @Inject lateinit var loginWxPresenter: LoginWxPresenter
}
