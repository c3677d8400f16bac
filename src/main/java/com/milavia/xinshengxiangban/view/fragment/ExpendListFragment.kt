/*
 * Declares a fragment with three lateinit dependencies that ExpendListFragment_MembersInjector
 * assigns. Each throws if read before that happens.
 */
package com.milavia.xinshengxiangban.view.fragment

import androidx.fragment.app.Fragment
import com.beltavik.interfaces.presenter.IExpendListPresenter
import com.beltavik.interfaces.router.IRouterService
import com.beltavik.interfaces.service.ILoginService
import javax.inject.Inject

class ExpendListFragment : Fragment() {
    @Inject lateinit var expendPresenter: IExpendListPresenter
    @Inject lateinit var routerService: IRouterService
    @Inject lateinit var loginService: ILoginService
}
