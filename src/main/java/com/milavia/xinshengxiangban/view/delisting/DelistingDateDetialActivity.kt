/*
 * An activity holding injected router, imService, WebApi and login dependencies; each lateinit
 * field throws UninitializedPropertyAccessException if read before member injection assigns it.
 */
package com.milavia.xinshengxiangban.view.delisting

import com.beltavik.base.mvp.CommonActivity
import com.beltavik.base.rest.WebApi
import com.beltavik.interfaces.router.IRouterService
import com.beltavik.interfaces.service.IImService
import com.beltavik.interfaces.service.ILoginService
import javax.inject.Inject

class DelistingDateDetialActivity : CommonActivity() {
    @Inject lateinit var routerService: IRouterService
    @Inject lateinit var imService: IImService
    @Inject lateinit var webApi: WebApi
    @Inject lateinit var loginService: ILoginService
}
