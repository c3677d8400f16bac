/*
 * A fragment holding an injected SquarePresenter along with WebApi, login, ossService and router
 * dependencies. All five are lateinit, and an androidx Fragment does not fill them by itself, so
 * injection must run before any is read.
 */
package com.milavia.xinshengxiangban.view.activity.zhenghun.fragment

import androidx.fragment.app.Fragment
import com.milavia.xinshengxiangban.presenter.zhenghun.SquarePresenter
import com.beltavik.base.rest.WebApi
import com.beltavik.interfaces.router.IRouterService
import com.beltavik.interfaces.service.ILoginService
import com.beltavik.interfaces.service.IOssService
import javax.inject.Inject

class MyMarriageFragment : Fragment() {
    @Inject lateinit var squarePresenter: SquarePresenter
    @Inject lateinit var webApi: WebApi
    @Inject lateinit var loginService: ILoginService
    @Inject lateinit var ossService: IOssService
    @Inject lateinit var routerService: IRouterService
}
