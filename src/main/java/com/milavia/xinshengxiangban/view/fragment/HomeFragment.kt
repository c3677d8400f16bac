/*
 * Hosts a child fragment. When the view is set up, it uses the fragment_home layout and places a
 * new RecommendFragment in its fl_home container. HomeFragment_MembersInjector assigns its nine
 * lateinit services.
 */
package com.milavia.xinshengxiangban.view.fragment

import android.view.View
import com.beltavik.base.mvp.fragment.BaseMainFragment
import com.beltavik.interfaces.base.IConfigService
import com.beltavik.interfaces.presenter.IHomePresenter
import com.beltavik.interfaces.router.IRouterService
import com.beltavik.interfaces.service.IAppVersionService
import com.beltavik.interfaces.service.ICheckService
import com.beltavik.interfaces.service.IImService
import com.beltavik.interfaces.service.ILoginService
import com.beltavik.interfaces.service.INotificationService
import com.beltavik.interfaces.service.IPopupService
import io.rong.callkit.R
import javax.inject.Inject

/**
 * The home tab's "推荐" page: the recommend list.
 */
class HomeFragment : BaseMainFragment() {
    @Inject lateinit var configService: IConfigService
    @Inject lateinit var homePresenter: IHomePresenter
    @Inject lateinit var routerService: IRouterService
    @Inject lateinit var loginService: ILoginService
    @Inject lateinit var checkService: ICheckService
    @Inject lateinit var notificationService: INotificationService
    @Inject lateinit var appVersionService: IAppVersionService
    @Inject lateinit var imService: IImService
    @Inject lateinit var popupService: IPopupService

    /**
     * This resource id comes from the io.rong.callkit R class, so fragment_home and fl_home must
     * be reachable through that class.
     */
    override fun getLayoutId(): Int = R.layout.fragment_home

    override fun initView(view: View?) {
        // childFragmentManager makes RecommendFragment a child of this fragment, and replace
        // removes whatever already sits in fl_home. Each call adds a fresh instance. commit only
        // schedules the change and throws if called after the fragment's state has been saved.
        childFragmentManager.beginTransaction().replace(R.id.fl_home, RecommendFragment()).commit()
    }
}
