package com.milavia.xinshengxiangban.view.fragment;

import com.beltavik.interfaces.presenter.IExpendListPresenter;
import com.beltavik.interfaces.router.IRouterService;
import com.beltavik.interfaces.service.ILoginService;

import dagger.MembersInjector;

/**
 * Each setter assigns one field directly and checks nothing. A null is stored as given, and the
 * fields must stay visible within this package.
 */
public final class ExpendListFragmentInjector implements MembersInjector<ExpendListFragment> {
  public static void setExpendPresenter(ExpendListFragment instance,
      IExpendListPresenter expendPresenter) {
    instance.expendPresenter = expendPresenter;
  }

  public static void setRouterService(ExpendListFragment instance, IRouterService routerService) {
    instance.routerService = routerService;
  }

  public static void setLoginService(ExpendListFragment instance, ILoginService loginService) {
    instance.loginService = loginService;
  }
}
