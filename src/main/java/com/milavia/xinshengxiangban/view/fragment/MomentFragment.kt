/*
 * A bare Fragment holding two lateinit injected fields, a router and a moment presenter; reading
 * either before injection throws.
 */
package com.milavia.xinshengxiangban.view.fragment

import androidx.fragment.app.Fragment
import com.beltavik.interfaces.presenter.IMomentPresenter
import com.beltavik.interfaces.router.IRouterService
import javax.inject.Inject

class MomentFragment : Fragment() {
    @Inject lateinit var routerService: IRouterService
    @Inject lateinit var momentPresenter: IMomentPresenter
}
