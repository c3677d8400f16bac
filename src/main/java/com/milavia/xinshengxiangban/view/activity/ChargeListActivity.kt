/*
 * A CommonActivity with no overrides. It only holds an injected IChargeListPresenter and
 * ILoginService.
 */
package com.milavia.xinshengxiangban.view.activity

import com.beltavik.base.mvp.CommonActivity
import com.beltavik.interfaces.presenter.IChargeListPresenter
import com.beltavik.interfaces.service.ILoginService
import javax.inject.Inject

class ChargeListActivity : CommonActivity() {
    @Inject lateinit var chargeListPresenter: IChargeListPresenter
    @Inject lateinit var loginService: ILoginService
}
