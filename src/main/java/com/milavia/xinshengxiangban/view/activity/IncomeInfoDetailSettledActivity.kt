/*
 * A CommonActivity with no overrides. It only holds an injected IncomeInfoDetailSettledPresenter
 * and IRouterService, both lateinit until injection runs.
 */
package com.milavia.xinshengxiangban.view.activity

import com.beltavik.base.mvp.CommonActivity
import com.milavia.xinshengxiangban.presenter.IncomeInfoDetailSettledPresenter
import com.beltavik.interfaces.router.IRouterService
import javax.inject.Inject

class IncomeInfoDetailSettledActivity : CommonActivity() {
    @Inject lateinit var incomeInfoDetailSettledPresenter: IncomeInfoDetailSettledPresenter
    @Inject lateinit var routerService: IRouterService
}
