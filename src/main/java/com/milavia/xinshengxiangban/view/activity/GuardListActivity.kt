/*
 * A CommonActivity with no overrides. It holds an injected GuardListPresenter, IRouterService and
 * ILoginService, each lateinit until injection runs.
 */
package com.milavia.xinshengxiangban.view.activity

import com.milavia.xinshengxiangban.presenter.GuardListPresenter
import com.beltavik.base.mvp.CommonActivity
import com.beltavik.interfaces.router.IRouterService
import com.beltavik.interfaces.service.ILoginService
import javax.inject.Inject

class GuardListActivity : CommonActivity() {
    @Inject lateinit var guardListPresenter: GuardListPresenter
    @Inject lateinit var routerService: IRouterService
    @Inject lateinit var loginService: ILoginService
}
