/*
 * An activity holding an injected check service, TaskCenterPresenter, login service and router
 * service. All four are lateinit fields, so none may be read before member injection has assigned
 * it.
 */
package com.milavia.xinshengxiangban.view.activity

import com.milavia.xinshengxiangban.presenter.TaskCenterPresenter
import com.beltavik.base.mvp.CommonActivity
import com.beltavik.interfaces.router.IRouterService
import com.beltavik.interfaces.service.ICheckService
import com.beltavik.interfaces.service.ILoginService
import javax.inject.Inject

class TaskCenterActivity : CommonActivity() {
    @Inject lateinit var checkService: ICheckService
    @Inject lateinit var taskCenterPresenter: TaskCenterPresenter
    @Inject lateinit var loginService: ILoginService
    @Inject lateinit var routerService: IRouterService
}
