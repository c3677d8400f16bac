/*
 * Injects a HomeNewFragment with a login service, a router, a home presenter and a WebApi
 * instance. The constructor stores four providers. injectMembers asks each provider once, login
 * first and WebApi last, and hands each result to a static setter that writes the field.
 */
package com.milavia.xinshengxiangban.view.fragment;

import com.beltavik.base.rest.WebApi;
import com.beltavik.interfaces.presenter.IHomePresenter;
import com.beltavik.interfaces.router.IRouterService;
import com.beltavik.interfaces.service.ILoginService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Takes the same IHomePresenter type that HomeFragment receives. Each setter writes one field
 * directly and unchecked, so the fields must stay visible within this package.
 */
public final class HomeNewFragment_MembersInjector implements MembersInjector<HomeNewFragment> {
  private final Provider<ILoginService> loginServiceProvider;
  private final Provider<IRouterService> routerServiceProvider;
  private final Provider<IHomePresenter> homePresenterProvider;
  /**
   * This is the one dependency drawn from com.beltavik.base.rest instead of the interfaces
   * packages; its value goes to the field webApi.
   */
  private final Provider<WebApi> webApiProvider;

  public HomeNewFragment_MembersInjector(Provider<ILoginService> loginServiceProvider,
      Provider<IRouterService> routerServiceProvider,
      Provider<IHomePresenter> homePresenterProvider,
      Provider<WebApi> webApiProvider) {
    this.loginServiceProvider = loginServiceProvider;
    this.routerServiceProvider = routerServiceProvider;
    this.homePresenterProvider = homePresenterProvider;
    this.webApiProvider = webApiProvider;
  }

  @Override
  public void injectMembers(HomeNewFragment instance) {
    injectLoginService(instance, loginServiceProvider.get());
    injectRouterService(instance, routerServiceProvider.get());
    // If this provider throws, loginService and routerService are already set and homePresenter
    // and webApi stay untouched. A second injectMembers call overwrites all four.
    injectHomePresenter(instance, homePresenterProvider.get());
    injectWebApi(instance, webApiProvider.get());
  }

  public static void injectHomePresenter(HomeNewFragment instance, IHomePresenter homePresenter) {
    instance.homePresenter = homePresenter;
  }

  public static void injectRouterService(HomeNewFragment instance, IRouterService routerService) {
    instance.routerService = routerService;
  }

  public static void injectLoginService(HomeNewFragment instance, ILoginService loginService) {
    instance.loginService = loginService;
  }

  /**
   * Like the other setters, it stores null as given and replaces any earlier value.
   */
  public static void injectWebApi(HomeNewFragment instance, WebApi webApi) {
    instance.webApi = webApi;
  }
}
