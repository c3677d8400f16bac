/*
 * A CommonActivity with no overrides. It holds an injected InfoEditPresenter, ILoginService and
 * IRouterService, each lateinit until injection runs.
 */
package com.milavia.xinshengxiangban.view.activity

import com.beltavik.base.mvp.CommonActivity
import com.milavia.xinshengxiangban.presenter.InfoEditPresenter
import com.beltavik.interfaces.router.IRouterService
import com.beltavik.interfaces.service.ILoginService
import javax.inject.Inject

class InfoEditActivity : CommonActivity() {
    @Inject lateinit var infoEditPresenter: InfoEditPresenter
    @Inject lateinit var loginService: ILoginService
    @Inject lateinit var routerService: IRouterService
}
