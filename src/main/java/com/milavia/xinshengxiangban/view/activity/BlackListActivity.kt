/*
 * A CommonActivity with no overrides. It only holds an injected BlackListPresenter and
 * IRouterService.
 */
package com.milavia.xinshengxiangban.view.activity

import com.milavia.xinshengxiangban.presenter.BlackListPresenter
import com.beltavik.base.mvp.CommonActivity
import com.beltavik.interfaces.router.IRouterService
import javax.inject.Inject

class BlackListActivity : CommonActivity() {
    @Inject lateinit var blackListPresenter: BlackListPresenter
    @Inject lateinit var routerService: IRouterService
}
