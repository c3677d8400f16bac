/*
 * An activity on CommonActivity with no behaviour of its own, holding only four injected service
 * fields.
 */
package com.milavia.xinshengxiangban.view.widget

import com.beltavik.base.mvp.CommonActivity
import com.beltavik.interfaces.router.IRouterService
import com.beltavik.interfaces.service.ICheckService
import com.beltavik.interfaces.service.IImService
import com.beltavik.interfaces.service.ILoginService
import javax.inject.Inject

class PhotoPreviewsActivity : CommonActivity() {
    /**
     * These are lateinit, so reading any of them before injection throws.
     */
    @Inject lateinit var routerService: IRouterService
    @Inject lateinit var loginService: ILoginService
    @Inject lateinit var checkService: ICheckService
    @Inject lateinit var imService: IImService
}
