/*
 * An activity holding an injected router service and LoginPwdPresenter, both lateinit and unusable
 * until member injection has assigned them.
 */
package com.milavia.xinshengxiangban.view.activity

import com.milavia.xinshengxiangban.presenter.LoginPwdPresenter
import com.beltavik.base.mvp.CommonActivity
import com.beltavik.interfaces.router.IRouterService
import javax.inject.Inject

class LoginPwdActivity : CommonActivity() {
    @Inject lateinit var routerService: IRouterService
    @Inject lateinit var loginPwdPresenter: LoginPwdPresenter
}
