/*
 * An activity holding five injected dependencies: login, router, SettingPresenter, notification
 * and check services. Each is a lateinit field, so reading one before member injection has run
 * throws UninitializedPropertyAccessException.
 */
package com.milavia.xinshengxiangban.view.activity

import com.milavia.xinshengxiangban.presenter.SettingPresenter
import com.beltavik.base.mvp.CommonActivity
import com.beltavik.interfaces.router.IRouterService
import com.beltavik.interfaces.service.ICheckService
import com.beltavik.interfaces.service.ILoginService
import com.beltavik.interfaces.service.INotificationService
import javax.inject.Inject

class SettingActivity : CommonActivity() {
    @Inject lateinit var loginService: ILoginService
    @Inject lateinit var routerService: IRouterService
    @Inject lateinit var settingPresenter: SettingPresenter
    @Inject lateinit var notificationService: INotificationService
    @Inject lateinit var checkService: ICheckService
}
