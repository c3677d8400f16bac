/*
 * An activity on CommonActivity that only declares a lateinit router field marked for injection.
 */
package com.milavia.xinshengxiangban.view.freegold

import com.beltavik.base.mvp.CommonActivity
import com.beltavik.interfaces.router.IRouterService
import javax.inject.Inject

class CommonPhrasesActivity : CommonActivity() {
    @Inject lateinit var routerService: IRouterService
}
