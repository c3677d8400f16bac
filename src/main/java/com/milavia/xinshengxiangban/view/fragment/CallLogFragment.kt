/*
 * A fragment holding injected router, check, CallLogPresenter and login dependencies; all four are
 * lateinit fields that member injection must assign before any is read.
 */
package com.milavia.xinshengxiangban.view.fragment

import androidx.fragment.app.Fragment
import com.milavia.xinshengxiangban.presenter.CallLogPresenter
import com.beltavik.interfaces.router.IRouterService
import com.beltavik.interfaces.service.ICheckService
import com.beltavik.interfaces.service.ILoginService
import javax.inject.Inject

class CallLogFragment : Fragment() {
    @Inject lateinit var routerService: IRouterService
    @Inject lateinit var checkService: ICheckService
    @Inject lateinit var callLogPresenter: CallLogPresenter
    @Inject lateinit var loginService: ILoginService
}
