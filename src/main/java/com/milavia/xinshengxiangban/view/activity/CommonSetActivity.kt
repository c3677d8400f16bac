/*
 * A CommonActivity with no overrides. It holds an injected ILoginService, IRouterService and
 * SettingPresenter, each lateinit until injection runs.
 */
package com.milavia.xinshengxiangban.view.activity

import com.milavia.xinshengxiangban.presenter.SettingPresenter
import com.beltavik.base.mvp.CommonActivity
import com.beltavik.interfaces.router.IRouterService
import com.beltavik.interfaces.service.ILoginService
import javax.inject.Inject

class CommonSetActivity : CommonActivity() {
    @Inject lateinit var loginService: ILoginService
    @Inject lateinit var routerService: IRouterService
    @Inject lateinit var settingPresenter: SettingPresenter
}
