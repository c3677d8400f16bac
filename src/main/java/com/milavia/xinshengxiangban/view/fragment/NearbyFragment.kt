/*
 * A Fragment that only declares two lateinit injected fields, a NearbyPresenter and a router,
 * which must be set before use.
 */
package com.milavia.xinshengxiangban.view.fragment

import androidx.fragment.app.Fragment
import com.milavia.xinshengxiangban.presenter.NearbyPresenter
import com.beltavik.interfaces.router.IRouterService
import javax.inject.Inject

class NearbyFragment : Fragment() {
    @Inject lateinit var nearbyPresenter: NearbyPresenter
    @Inject lateinit var routerService: IRouterService
}
