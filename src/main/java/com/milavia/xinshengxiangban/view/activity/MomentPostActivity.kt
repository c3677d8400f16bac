/*
 * An activity holding an injected MomentPostPresenter and login service, both lateinit and
 * throwing if read before injection assigns them.
 */
package com.milavia.xinshengxiangban.view.activity

import com.milavia.xinshengxiangban.presenter.MomentPostPresenter
import com.beltavik.base.mvp.CommonActivity
import com.beltavik.interfaces.service.ILoginService
import javax.inject.Inject

class MomentPostActivity : CommonActivity() {
    @Inject lateinit var momentPostPresenter: MomentPostPresenter
    @Inject lateinit var loginService: ILoginService
}
