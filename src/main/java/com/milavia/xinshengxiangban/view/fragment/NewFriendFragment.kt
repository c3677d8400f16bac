/*
 * A Fragment that only declares two lateinit injected fields, a NewFriendPresenter and a router,
 * which must be set before use.
 */
package com.milavia.xinshengxiangban.view.fragment

import androidx.fragment.app.Fragment
import com.milavia.xinshengxiangban.presenter.NewFriendPresenter
import com.beltavik.interfaces.router.IRouterService
import javax.inject.Inject

class NewFriendFragment : Fragment() {
    @Inject lateinit var newFriendPresenter: NewFriendPresenter
    @Inject lateinit var routerService: IRouterService
}
