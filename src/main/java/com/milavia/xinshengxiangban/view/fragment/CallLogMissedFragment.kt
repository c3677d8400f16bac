/*
 * A fragment holding injected router, check, CallLogMissedPresenter and login dependencies. Each
 * lateinit field throws UninitializedPropertyAccessException if read before member injection has
 * set it.
 */
package com.milavia.xinshengxiangban.view.fragment

import androidx.fragment.app.Fragment
import com.milavia.xinshengxiangban.presenter.CallLogMissedPresenter
import com.beltavik.interfaces.router.IRouterService
import com.beltavik.interfaces.service.ICheckService
import com.beltavik.interfaces.service.ILoginService
import javax.inject.Inject

class CallLogMissedFragment : Fragment() {
    @Inject lateinit var routerService: IRouterService
    @Inject lateinit var checkService: ICheckService
    @Inject lateinit var callLogMissedPresenter: CallLogMissedPresenter
    @Inject lateinit var loginService: ILoginService
}
