/*
 * An activity holding an injected InvitePresenter and router service; both are lateinit and throw
 * if read before injection fills them.
 */
package com.milavia.xinshengxiangban.view.activity

import com.beltavik.base.mvp.CommonActivity
import com.milavia.xinshengxiangban.presenter.InvitePresenter
import com.beltavik.interfaces.router.IRouterService
import javax.inject.Inject

class InviteActivity : CommonActivity() {
    @Inject lateinit var invitePresenter: InvitePresenter
    @Inject lateinit var routerService: IRouterService
}
