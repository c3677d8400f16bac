/*
 * A CommonActivity whose only member is an injected IRouterService.
 */
package com.milavia.xinshengxiangban.view.activity

import com.beltavik.base.mvp.CommonActivity
import com.beltavik.interfaces.router.IRouterService
import javax.inject.Inject

class CertifyTipActivity : CommonActivity() {
    @Inject lateinit var routerService: IRouterService
}
