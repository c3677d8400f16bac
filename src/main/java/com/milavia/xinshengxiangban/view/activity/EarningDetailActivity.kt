/*
 * A CommonActivity with no overrides. It only holds an injected EarningDetailPresenter and
 * IRouterService, both lateinit until injection runs.
 */
package com.milavia.xinshengxiangban.view.activity

import com.milavia.xinshengxiangban.presenter.EarningDetailPresenter
import com.beltavik.base.mvp.CommonActivity
import com.beltavik.interfaces.router.IRouterService
import javax.inject.Inject

class EarningDetailActivity : CommonActivity() {
    @Inject lateinit var earningDetailPresenter: EarningDetailPresenter
    @Inject lateinit var routerService: IRouterService
}
