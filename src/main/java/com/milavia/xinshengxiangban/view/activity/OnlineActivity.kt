/*
 * An activity holding an injected router service, OnlinePresenter and login service; each lateinit
 * field throws UninitializedPropertyAccessException if read before injection fills it.
 */
package com.milavia.xinshengxiangban.view.activity

import com.milavia.xinshengxiangban.presenter.OnlinePresenter
import com.beltavik.base.mvp.CommonActivity
import com.beltavik.interfaces.router.IRouterService
import com.beltavik.interfaces.service.ILoginService
import javax.inject.Inject

class OnlineActivity : CommonActivity() {
    @Inject lateinit var routerService: IRouterService
    @Inject lateinit var onlinePresenter: OnlinePresenter
    @Inject lateinit var loginService: ILoginService
}
