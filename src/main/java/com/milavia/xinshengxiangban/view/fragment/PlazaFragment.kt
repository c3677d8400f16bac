/*
 * A Fragment declaring six lateinit fields marked @Inject (presenter, check service, WebApi,
 * router, login and IM services) for PlazaFragment_MembersInjector to fill; it adds no behaviour,
 * and reading any field before injection throws.
 */
package com.milavia.xinshengxiangban.view.fragment

import androidx.fragment.app.Fragment
import com.beltavik.base.rest.WebApi
import com.beltavik.interfaces.presenter.IPlazaPresenter
import com.beltavik.interfaces.router.IRouterService
import com.beltavik.interfaces.service.ICheckService
import com.beltavik.interfaces.service.IImService
import com.beltavik.interfaces.service.ILoginService
import javax.inject.Inject

class PlazaFragment : Fragment() {
    @Inject lateinit var plazaPresenter: IPlazaPresenter
    @Inject lateinit var checkService: ICheckService
    @Inject lateinit var webApi: WebApi
    @Inject lateinit var routerService: IRouterService
    @Inject lateinit var loginService: ILoginService
    @Inject lateinit var imService: IImService
}
