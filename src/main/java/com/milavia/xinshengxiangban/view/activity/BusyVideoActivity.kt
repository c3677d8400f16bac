/*
 * A CommonActivity with no overrides. It holds an injected VideoBusyPresenter, IImService and
 * ILoginService, each lateinit until injection runs.
 */
package com.milavia.xinshengxiangban.view.activity

import com.milavia.xinshengxiangban.presenter.VideoBusyPresenter
import com.beltavik.base.mvp.CommonActivity
import com.beltavik.interfaces.service.IImService
import com.beltavik.interfaces.service.ILoginService
import javax.inject.Inject

class BusyVideoActivity : CommonActivity() {
    @Inject lateinit var videoBusyPresenter: VideoBusyPresenter
    @Inject lateinit var imService: IImService
    @Inject lateinit var loginService: ILoginService
}
