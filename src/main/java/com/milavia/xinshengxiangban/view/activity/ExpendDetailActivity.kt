/*
 * A CommonActivity with no overrides. It only holds an injected ExpendDetailPresenter and
 * IRouterService, both lateinit until injection runs.
 */
package com.milavia.xinshengxiangban.view.activity

import com.milavia.xinshengxiangban.presenter.ExpendDetailPresenter
import com.beltavik.base.mvp.CommonActivity
import com.beltavik.interfaces.router.IRouterService
import javax.inject.Inject

class ExpendDetailActivity : CommonActivity() {
    @Inject lateinit var expendDetailPresenter: ExpendDetailPresenter
    @Inject lateinit var routerService: IRouterService
}
