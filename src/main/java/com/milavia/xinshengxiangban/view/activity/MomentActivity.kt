/*
 * An activity holding injected moment presenter, check, router and login services; all four are
 * lateinit fields that member injection must set before any of them is read.
 */
package com.milavia.xinshengxiangban.view.activity

import com.beltavik.base.mvp.CommonActivity
import com.beltavik.interfaces.presenter.IMomentPresenter
import com.beltavik.interfaces.router.IRouterService
import com.beltavik.interfaces.service.ICheckService
import com.beltavik.interfaces.service.ILoginService
import javax.inject.Inject

class MomentActivity : CommonActivity() {
    @Inject lateinit var momentPresenter: IMomentPresenter
    @Inject lateinit var checkService: ICheckService
    @Inject lateinit var routerService: IRouterService
    @Inject lateinit var loginService: ILoginService
}
