/*
 * An activity holding injected RandomMatchPresenter, router, login and imService dependencies. The
 * presenter field is named randomPresenter, and all four are lateinit fields that injection must
 * set before use.
 */
package com.milavia.xinshengxiangban.view.activity

import com.milavia.xinshengxiangban.presenter.RandomMatchPresenter
import com.beltavik.base.mvp.CommonActivity
import com.beltavik.interfaces.router.IRouterService
import com.beltavik.interfaces.service.IImService
import com.beltavik.interfaces.service.ILoginService
import javax.inject.Inject

class RandomMatchActivity : CommonActivity() {
    @Inject lateinit var randomPresenter: RandomMatchPresenter
    @Inject lateinit var routerService: IRouterService
    @Inject lateinit var loginService: ILoginService
    @Inject lateinit var imService: IImService
}
