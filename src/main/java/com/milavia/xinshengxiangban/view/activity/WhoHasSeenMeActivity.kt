/*
 * An activity holding injected router, like-presenter and login services, the same three as
 * LikeActivity; each lateinit field must be set by injection before use.
 */
package com.milavia.xinshengxiangban.view.activity

import com.beltavik.base.mvp.CommonActivity
import com.beltavik.interfaces.presenter.ILikePresenter
import com.beltavik.interfaces.router.IRouterService
import com.beltavik.interfaces.service.ILoginService
import javax.inject.Inject

class WhoHasSeenMeActivity : CommonActivity() {
    @Inject lateinit var routerService: IRouterService
    @Inject lateinit var likePresenter: ILikePresenter
    @Inject lateinit var loginService: ILoginService
}
