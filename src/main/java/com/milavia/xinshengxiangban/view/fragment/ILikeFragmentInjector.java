package com.milavia.xinshengxiangban.view.fragment;

import com.beltavik.interfaces.presenter.ILikePresenter;
import com.beltavik.interfaces.router.IRouterService;
import com.beltavik.interfaces.service.ICheckService;
import com.beltavik.interfaces.service.ILoginService;

import dagger.MembersInjector;

/**
 * There are four independent static setters, each storing its argument in one field, nulls
 * included. Order is free, and those fields must stay visible within this package.
 */
public final class ILikeFragmentInjector implements MembersInjector<ILikeFragment> {
  public static void setLikePresenter(ILikeFragment instance, ILikePresenter likePresenter) {
    instance.likePresenter = likePresenter;
  }

  public static void setRouterService(ILikeFragment instance, IRouterService routerService) {
    instance.routerService = routerService;
  }

  public static void setCheckService(ILikeFragment instance, ICheckService checkService) {
    instance.checkService = checkService;
  }

  public static void setLoginService(ILikeFragment instance, ILoginService loginService) {
    instance.loginService = loginService;
  }
}
