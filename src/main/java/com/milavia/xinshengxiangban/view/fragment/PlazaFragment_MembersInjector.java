/*
 * Copies one value from each of six providers into a PlazaFragment's fields. The constructor only
 * keeps the providers. injectMembers calls get on each once per fragment and routes the value
 * through the static setter for that field. Nothing is cached, so two fragments injected by the
 * same instance receive whatever the providers return each time, whether that is one shared object
 * or two.
 */
package com.milavia.xinshengxiangban.view.fragment;

import com.beltavik.base.rest.WebApi;
import com.beltavik.interfaces.presenter.IPlazaPresenter;
import com.beltavik.interfaces.router.IRouterService;
import com.beltavik.interfaces.service.ICheckService;
import com.beltavik.interfaces.service.IImService;
import com.beltavik.interfaces.service.ILoginService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * There are six independent static setters, one per field. Order does not matter, and each field
 * must stay visible within this package.
 */
public final class PlazaFragment_MembersInjector implements MembersInjector<PlazaFragment> {
  private final Provider<IPlazaPresenter> plazaPresenterProvider;
  private final Provider<ICheckService> checkServiceProvider;
  private final Provider<WebApi> webApiProvider;
  private final Provider<IRouterService> routerServiceProvider;
  private final Provider<ILoginService> loginServiceProvider;
  private final Provider<IImService> imServiceProvider;

  /**
   * No provider is called here; values are first fetched when injectMembers runs.
   */
  public PlazaFragment_MembersInjector(Provider<IPlazaPresenter> plazaPresenterProvider,
      Provider<ICheckService> checkServiceProvider,
      Provider<WebApi> webApiProvider,
      Provider<IRouterService> routerServiceProvider,
      Provider<ILoginService> loginServiceProvider,
      Provider<IImService> imServiceProvider) {
    this.plazaPresenterProvider = plazaPresenterProvider;
    this.checkServiceProvider = checkServiceProvider;
    this.webApiProvider = webApiProvider;
    this.routerServiceProvider = routerServiceProvider;
    this.loginServiceProvider = loginServiceProvider;
    this.imServiceProvider = imServiceProvider;
  }

  /**
   * Gets run in constructor order; one that throws leaves the earlier fields set and the later
   * ones unset.
   */
  @Override
  public void injectMembers(PlazaFragment instance) {
    injectPlazaPresenter(instance, plazaPresenterProvider.get());
    injectCheckService(instance, checkServiceProvider.get());
    injectWebApi(instance, webApiProvider.get());
    injectRouterService(instance, routerServiceProvider.get());
    injectLoginService(instance, loginServiceProvider.get());
    injectImService(instance, imServiceProvider.get());
  }

  /**
   * Public and static, so a single field can be set without building an injector.
   */
  public static void injectPlazaPresenter(PlazaFragment instance, IPlazaPresenter plazaPresenter) {
    instance.plazaPresenter = plazaPresenter;
  }

  public static void injectRouterService(PlazaFragment instance, IRouterService routerService) {
    instance.routerService = routerService;
  }

  public static void injectLoginService(PlazaFragment instance, ILoginService loginService) {
    instance.loginService = loginService;
  }

  public static void injectCheckService(PlazaFragment instance, ICheckService checkService) {
    instance.checkService = checkService;
  }

  public static void injectImService(PlazaFragment instance, IImService imService) {
    instance.imService = imService;
  }

  public static void injectWebApi(PlazaFragment instance, WebApi webApi) {
    // The WebApi is stored as given, without a null check.
    instance.webApi = webApi;
  }
}
