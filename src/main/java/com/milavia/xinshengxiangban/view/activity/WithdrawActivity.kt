/*
 * An activity holding an injected WithdrawPresenter, check service and router service; all three
 * are lateinit and throw if read before member injection assigns them.
 */
package com.milavia.xinshengxiangban.view.activity

import com.milavia.xinshengxiangban.presenter.WithdrawPresenter
import com.beltavik.base.mvp.CommonActivity
import com.beltavik.interfaces.router.IRouterService
import com.beltavik.interfaces.service.ICheckService
import javax.inject.Inject

class WithdrawActivity : CommonActivity() {
    @Inject lateinit var withdrawPresenter: WithdrawPresenter
    @Inject lateinit var checkService: ICheckService
    @Inject lateinit var routerService: IRouterService
}
