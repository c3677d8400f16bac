/*
 * Declares a fragment whose only member is an injected router, which stays lateinit and unset
 * until injection runs.
 */
package com.milavia.xinshengxiangban.view.fragment

import androidx.fragment.app.Fragment
import com.beltavik.interfaces.router.IRouterService
import javax.inject.Inject

class FriendFragment : Fragment() {
    @Inject lateinit var routerService: IRouterService
}
