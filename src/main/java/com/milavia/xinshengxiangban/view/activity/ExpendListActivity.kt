/*
 * A CommonActivity with no overrides. It only holds an injected IExpendListPresenter and
 * ILoginService.
 */
package com.milavia.xinshengxiangban.view.activity

import com.beltavik.base.mvp.CommonActivity
import com.beltavik.interfaces.presenter.IExpendListPresenter
import com.beltavik.interfaces.service.ILoginService
import javax.inject.Inject

class ExpendListActivity : CommonActivity() {
    @Inject lateinit var expendListPresenter: IExpendListPresenter
    @Inject lateinit var loginService: ILoginService
}
