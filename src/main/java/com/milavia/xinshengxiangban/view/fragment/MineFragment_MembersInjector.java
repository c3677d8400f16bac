/*
 * Fills the five injected fields of a MineFragment from providers fixed at construction.
 * injectMembers asks each provider for one value per call, in the order presenter, router, login,
 * notification, check, and hands each value to the static setter for that field. Those setters are
 * public, so other code can also set one field without an injector instance. The injector holds
 * nothing but its providers, so one instance can inject many fragments, each getting whatever the
 * providers return at that moment.
 */
package com.milavia.xinshengxiangban.view.fragment;

import com.beltavik.interfaces.presenter.IMinePresenter;
import com.beltavik.interfaces.router.IRouterService;
import com.beltavik.interfaces.service.ICheckService;
import com.beltavik.interfaces.service.ILoginService;
import com.beltavik.interfaces.service.INotificationService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Each static setter writes one MineFragment field directly and checks nothing, so a null is
 * stored unchanged. The fields must stay non-private and in this package.
 */
public final class MineFragment_MembersInjector implements MembersInjector<MineFragment> {
  /**
   * Providers are kept rather than their values, so every injectMembers call fetches again from
   * them.
   */
  private final Provider<IMinePresenter> minePresenterProvider;
  private final Provider<IRouterService> routerServiceProvider;
  private final Provider<ILoginService> loginServiceProvider;
  private final Provider<INotificationService> notificationServiceProvider;
  private final Provider<ICheckService> checkServiceProvider;

  public MineFragment_MembersInjector(Provider<IMinePresenter> minePresenterProvider,
      Provider<IRouterService> routerServiceProvider,
      Provider<ILoginService> loginServiceProvider,
      Provider<INotificationService> notificationServiceProvider,
      Provider<ICheckService> checkServiceProvider) {
    this.minePresenterProvider = minePresenterProvider;
    this.routerServiceProvider = routerServiceProvider;
    this.loginServiceProvider = loginServiceProvider;
    this.notificationServiceProvider = notificationServiceProvider;
    this.checkServiceProvider = checkServiceProvider;
  }

  @Override
  public void injectMembers(MineFragment instance) {
    // If a get throws partway, the fields before it are already set and the later ones stay unset.
    injectMinePresenter(instance, minePresenterProvider.get());
    injectRouterService(instance, routerServiceProvider.get());
    injectLoginService(instance, loginServiceProvider.get());
    injectNotificationService(instance, notificationServiceProvider.get());
    injectCheckService(instance, checkServiceProvider.get());
  }

  public static void injectMinePresenter(MineFragment instance,
      IMinePresenter minePresenter) {
    instance.minePresenter = minePresenter;
  }

  public static void injectRouterService(MineFragment instance,
      IRouterService routerService) {
    instance.routerService = routerService;
  }

  public static void injectNotificationService(MineFragment instance,
      INotificationService notificationService) {
    instance.notificationService = notificationService;
  }

  public static void injectLoginService(MineFragment instance,
      ILoginService loginService) {
    instance.loginService = loginService;
  }

  public static void injectCheckService(MineFragment instance,
      ICheckService checkService) {
    instance.checkService = checkService;
  }
}
