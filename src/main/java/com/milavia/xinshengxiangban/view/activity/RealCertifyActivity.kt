/*
 * An activity holding an injected RealCertifyPresenter, config service and router service, all
 * lateinit fields that throw UninitializedPropertyAccessException when read before member
 * injection assigns them.
 */
package com.milavia.xinshengxiangban.view.activity

import com.milavia.xinshengxiangban.presenter.RealCertifyPresenter
import com.beltavik.base.mvp.CommonActivity
import com.beltavik.interfaces.base.IConfigService
import com.beltavik.interfaces.router.IRouterService
import javax.inject.Inject

class RealCertifyActivity : CommonActivity() {
    @Inject lateinit var realCertifyPresenter: RealCertifyPresenter
    @Inject lateinit var configService: IConfigService
    @Inject lateinit var routerService: IRouterService
}
