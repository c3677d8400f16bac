/*
 * A fragment holding an injected DelistingDatePresenter from the delisting package, plus WebApi,
 * ossService, login and router dependencies. All are lateinit, and an androidx Fragment does not
 * fill them itself, so injection must run first.
 */
package com.milavia.xinshengxiangban.view.delisting.fragment

import androidx.fragment.app.Fragment
import com.milavia.xinshengxiangban.view.delisting.DelistingDatePresenter
import com.beltavik.base.rest.WebApi
import com.beltavik.interfaces.router.IRouterService
import com.beltavik.interfaces.service.ILoginService
import com.beltavik.interfaces.service.IOssService
import javax.inject.Inject

class DelistingDateFragment : Fragment() {
    @Inject lateinit var delistingDatePresenter: DelistingDatePresenter
    @Inject lateinit var webApi: WebApi
    @Inject lateinit var ossService: IOssService
    @Inject lateinit var loginService: ILoginService
    @Inject lateinit var routerService: IRouterService
}
