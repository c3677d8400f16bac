/*
 * An activity holding an injected config service, ShortVideoPresenter and router service; each is
 * lateinit and throws if read before member injection has filled it.
 */
package com.milavia.xinshengxiangban.view.activity

import com.milavia.xinshengxiangban.presenter.ShortVideoPresenter
import com.beltavik.base.mvp.CommonActivity
import com.beltavik.interfaces.base.IConfigService
import com.beltavik.interfaces.router.IRouterService
import javax.inject.Inject

class ShortVideoActivity : CommonActivity() {
    @Inject lateinit var configService: IConfigService
    @Inject lateinit var shortVideoPresenter: ShortVideoPresenter
    @Inject lateinit var routerService: IRouterService
}
