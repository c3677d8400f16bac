/*
 * Declares a fragment with the same four injected members as ILikeFragment plus an IM service,
 * five lateinit fields in all. Each must be assigned before it is read, or access throws.
 */
package com.milavia.xinshengxiangban.view.fragment

import androidx.fragment.app.Fragment
import com.beltavik.interfaces.presenter.ILikePresenter
import com.beltavik.interfaces.router.IRouterService
import com.beltavik.interfaces.service.ICheckService
import com.beltavik.interfaces.service.IImService
import com.beltavik.interfaces.service.ILoginService
import javax.inject.Inject

class LikeMeFragment : Fragment() {
    @Inject lateinit var routerService: IRouterService
    @Inject lateinit var checkService: ICheckService
    @Inject lateinit var likePresenter: ILikePresenter
    @Inject lateinit var loginService: ILoginService
    @Inject lateinit var imService: IImService
}
