/*
 * A CommonActivity with no overrides. It holds five injected fields: IWxService, CertifyPresenter,
 * IRouterService, ILoginService and IConfigService. Each is lateinit, so reading any of them
 * before injection throws.
 */
package com.milavia.xinshengxiangban.view.activity

import com.milavia.xinshengxiangban.presenter.CertifyPresenter
import com.beltavik.base.mvp.CommonActivity
import com.beltavik.interfaces.base.IConfigService
import com.beltavik.interfaces.router.IRouterService
import com.beltavik.interfaces.service.ILoginService
import com.beltavik.interfaces.service.IWxService
import javax.inject.Inject

class CertifyActivity : CommonActivity() {
    @Inject lateinit var wxService: IWxService
    @Inject lateinit var certifyPresenter: CertifyPresenter
    @Inject lateinit var routerService: IRouterService
    @Inject lateinit var loginService: ILoginService
    @Inject lateinit var configService: IConfigService
}
