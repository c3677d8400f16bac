/*
 * Injects ExpendListFragment's presenter, router and login service. The constructor stores three
 * providers. injectMembers then fetches one value from each and passes it to the static setter for
 * that field, so each setter can also be used alone to set one field.
 */
package com.milavia.xinshengxiangban.view.fragment;

import com.beltavik.interfaces.presenter.IExpendListPresenter;
import com.beltavik.interfaces.router.IRouterService;
import com.beltavik.interfaces.service.ILoginService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Each setter assigns one field directly and checks nothing. A null is stored as given, and the
 * fields must stay visible within this package.
 */
public final class ExpendListFragment_MembersInjector implements MembersInjector<ExpendListFragment> {
  /**
   * Its value ends up in the field expendPresenter, written by injectExpendListPresenter.
   */
  private final Provider<IExpendListPresenter> expendListPresenterProvider;
  private final Provider<IRouterService> routerServiceProvider;
  private final Provider<ILoginService> loginServiceProvider;

  public ExpendListFragment_MembersInjector(Provider<IExpendListPresenter> expendListPresenterProvider,
      Provider<IRouterService> routerServiceProvider,
      Provider<ILoginService> loginServiceProvider) {
    this.expendListPresenterProvider = expendListPresenterProvider;
    this.routerServiceProvider = routerServiceProvider;
    this.loginServiceProvider = loginServiceProvider;
  }

  @Override
  public void injectMembers(ExpendListFragment instance) {
    // The order here is presenter, then router, then login. A throwing provider leaves the fields
    // after it untouched, and calling injectMembers again fetches fresh values and replaces all
    // three.
    injectExpendListPresenter(instance, expendListPresenterProvider.get());
    injectRouterService(instance, routerServiceProvider.get());
    injectLoginService(instance, loginServiceProvider.get());
  }

  public static void injectExpendListPresenter(ExpendListFragment instance,
      IExpendListPresenter expendPresenter) {
    instance.expendPresenter = expendPresenter;
  }

  public static void injectRouterService(ExpendListFragment instance, IRouterService routerService) {
    instance.routerService = routerService;
  }

  public static void injectLoginService(ExpendListFragment instance, ILoginService loginService) {
    instance.loginService = loginService;
  }
}
