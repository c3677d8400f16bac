/*
 * A CommonActivity with no overrides. It holds an injected ExchangeCrystalPresenter,
 * IRouterService, ILoginService and ICheckService. Each is lateinit, so reading it before
 * injection throws.
 */
package com.milavia.xinshengxiangban.view.activity

import com.milavia.xinshengxiangban.presenter.ExchangeCrystalPresenter
import com.beltavik.base.mvp.CommonActivity
import com.beltavik.interfaces.router.IRouterService
import com.beltavik.interfaces.service.ICheckService
import com.beltavik.interfaces.service.ILoginService
import javax.inject.Inject

class ExchangeCrystalActivity : CommonActivity() {
    @Inject lateinit var exchangeCrystalPresenter: ExchangeCrystalPresenter
    @Inject lateinit var routerService: IRouterService
    @Inject lateinit var loginService: ILoginService
    @Inject lateinit var checkService: ICheckService
}
