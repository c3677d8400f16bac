/*
 * A CommonActivity with no overrides. It holds an injected IncomeInfoPresenter, IRouterService,
 * ILoginService and ICheckService, all lateinit, so reading any of them before injection throws.
 */
package com.milavia.xinshengxiangban.view.activity

import com.beltavik.base.mvp.CommonActivity
import com.milavia.xinshengxiangban.presenter.IncomeInfoPresenter
import com.beltavik.interfaces.router.IRouterService
import com.beltavik.interfaces.service.ICheckService
import com.beltavik.interfaces.service.ILoginService
import javax.inject.Inject

class IncomeInfoActivity : CommonActivity() {
    @Inject lateinit var incomeInfoPresenter: IncomeInfoPresenter
    @Inject lateinit var routerService: IRouterService
    @Inject lateinit var loginService: ILoginService
    @Inject lateinit var checkService: ICheckService
}
