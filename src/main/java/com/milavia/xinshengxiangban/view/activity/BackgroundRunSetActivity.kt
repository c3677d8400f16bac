/*
 * A CommonActivity with no overrides. It holds an injected BackgroundRunSetPresenter,
 * ILoginService and ICheckService, all lateinit until injection runs.
 */
package com.milavia.xinshengxiangban.view.activity

import com.milavia.xinshengxiangban.presenter.BackgroundRunSetPresenter
import com.beltavik.base.mvp.CommonActivity
import com.beltavik.interfaces.service.ICheckService
import com.beltavik.interfaces.service.ILoginService
import javax.inject.Inject

class BackgroundRunSetActivity : CommonActivity() {
    @Inject lateinit var backgroundRunSetPresenter: BackgroundRunSetPresenter
    @Inject lateinit var loginService: ILoginService
    @Inject lateinit var checkService: ICheckService
}
