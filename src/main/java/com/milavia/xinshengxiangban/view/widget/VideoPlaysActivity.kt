/*
 * An activity on CommonActivity with no behaviour of its own, holding only three injected
 * services.
 */
package com.milavia.xinshengxiangban.view.widget

import com.beltavik.base.mvp.CommonActivity
import com.beltavik.interfaces.router.IRouterService
import com.beltavik.interfaces.service.ICheckService
import com.beltavik.interfaces.service.ILoginService
import javax.inject.Inject

class VideoPlaysActivity : CommonActivity() {
    /**
     * These lateinit fields throw if read before injection.
     */
    @Inject lateinit var routerService: IRouterService
    @Inject lateinit var loginService: ILoginService
    @Inject lateinit var checkService: ICheckService
}
