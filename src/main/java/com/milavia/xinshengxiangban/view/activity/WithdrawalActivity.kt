/*
 * An activity holding an injected WithdrawalPresenter and router service, both lateinit fields
 * that member injection must set before use.
 */
package com.milavia.xinshengxiangban.view.activity

import com.milavia.xinshengxiangban.presenter.WithdrawalPresenter
import com.beltavik.base.mvp.CommonActivity
import com.beltavik.interfaces.router.IRouterService
import javax.inject.Inject

class WithdrawalActivity : CommonActivity() {
    @Inject lateinit var withdrawalPresenter: WithdrawalPresenter
    @Inject lateinit var routerService: IRouterService
}
