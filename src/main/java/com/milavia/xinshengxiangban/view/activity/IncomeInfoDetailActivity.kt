/*
 * A CommonActivity with no overrides. It only holds an injected IncomeInfoDetailPresenter and
 * IRouterService, both lateinit until injection runs.
 */
package com.milavia.xinshengxiangban.view.activity

import com.beltavik.base.mvp.CommonActivity
import com.milavia.xinshengxiangban.presenter.IncomeInfoDetailPresenter
import com.beltavik.interfaces.router.IRouterService
import javax.inject.Inject

class IncomeInfoDetailActivity : CommonActivity() {
    @Inject lateinit var incomeInfoDetailPresenter: IncomeInfoDetailPresenter
    @Inject lateinit var routerService: IRouterService
}
