package com.milavia.xinshengxiangban.view.fragment;

import com.beltavik.interfaces.presenter.IMomentPresenter;
import com.beltavik.interfaces.router.IRouterService;

import dagger.MembersInjector;

/**
 * Both setters assign fields directly and unchecked, so the fields must stay visible within this
 * package.
 */
public final class MomentFragmentInjector implements MembersInjector<MomentFragment> {
  public static void setMomentPresenter(MomentFragment instance,
      IMomentPresenter momentPresenter) {
    instance.momentPresenter = momentPresenter;
  }

  public static void setRouterService(MomentFragment instance, IRouterService routerService) {
    instance.routerService = routerService;
  }
}
