/*
 * Completes an ILikeFragment after construction by pulling one value from each of four providers
 * and storing it through a static setter. The providers are fixed at construction. Nothing is
 * fetched until injectMembers runs, and each call fetches again.
 */
package com.milavia.xinshengxiangban.view.fragment;

import com.beltavik.interfaces.presenter.ILikePresenter;
import com.beltavik.interfaces.router.IRouterService;
import com.beltavik.interfaces.service.ICheckService;
import com.beltavik.interfaces.service.ILoginService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * There are four independent static setters, each storing its argument in one field, nulls
 * included. Order is free, and those fields must stay visible within this package.
 */
public final class ILikeFragment_MembersInjector implements MembersInjector<ILikeFragment> {
  private final Provider<IRouterService> routerServiceProvider;
  private final Provider<ICheckService> checkServiceProvider;
  /**
   * Its value fills likePresenter. LikeMeFragment and LookedMeFragment hold the same
   * ILikePresenter type.
   */
  private final Provider<ILikePresenter> likePresenterProvider;
  private final Provider<ILoginService> loginServiceProvider;

  public ILikeFragment_MembersInjector(Provider<IRouterService> routerServiceProvider,
      Provider<ICheckService> checkServiceProvider,
      Provider<ILikePresenter> likePresenterProvider,
      Provider<ILoginService> loginServiceProvider) {
    this.routerServiceProvider = routerServiceProvider;
    this.checkServiceProvider = checkServiceProvider;
    this.likePresenterProvider = likePresenterProvider;
    this.loginServiceProvider = loginServiceProvider;
  }

  @Override
  public void injectMembers(ILikeFragment instance) {
    // The router is set first and login last. A provider that throws midway leaves earlier fields
    // set and later ones uninitialized; for example, a failing like-presenter provider leaves
    // loginService unset.
    injectRouterService(instance, routerServiceProvider.get());
    injectCheckService(instance, checkServiceProvider.get());
    injectLikePresenter(instance, likePresenterProvider.get());
    injectLoginService(instance, loginServiceProvider.get());
  }

  /**
   * A repeat call replaces the presenter the fragment holds.
   */
  public static void injectLikePresenter(ILikeFragment instance, ILikePresenter likePresenter) {
    instance.likePresenter = likePresenter;
  }

  public static void injectRouterService(ILikeFragment instance, IRouterService routerService) {
    instance.routerService = routerService;
  }

  public static void injectCheckService(ILikeFragment instance, ICheckService checkService) {
    instance.checkService = checkService;
  }

  public static void injectLoginService(ILikeFragment instance, ILoginService loginService) {
    instance.loginService = loginService;
  }
}
