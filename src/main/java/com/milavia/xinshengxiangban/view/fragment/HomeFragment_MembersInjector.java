/*
 * Fills HomeFragment's nine lateinit services from nine providers given at construction.
 * injectMembers takes one value from each provider in turn and passes it to the matching static
 * setter, which stores it in the field. Nothing here fetches a value early or caches one, so every
 * injection run reflects what the providers return at that moment.
 */
package com.milavia.xinshengxiangban.view.fragment;

import com.beltavik.interfaces.base.IConfigService;
import com.beltavik.interfaces.presenter.IHomePresenter;
import com.beltavik.interfaces.router.IRouterService;
import com.beltavik.interfaces.service.IAppVersionService;
import com.beltavik.interfaces.service.ICheckService;
import com.beltavik.interfaces.service.IImService;
import com.beltavik.interfaces.service.ILoginService;
import com.beltavik.interfaces.service.INotificationService;
import com.beltavik.interfaces.service.IPopupService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Each static setter writes one HomeFragment field directly, so those fields must stay non-private
 * and in this package. The nine setters share no state, so they can run in any order.
 */
public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  /**
   * The providers are kept in the same order as the constructor parameters and the injectMembers
   * calls. Adding a dependency means touching all three places and writing a new setter.
   */
  private final Provider<IConfigService> configServiceProvider;
  private final Provider<IHomePresenter> homePresenterProvider;
  private final Provider<IRouterService> routerServiceProvider;
  private final Provider<ILoginService> loginServiceProvider;
  private final Provider<ICheckService> checkServiceProvider;
  private final Provider<INotificationService> notificationServiceProvider;
  private final Provider<IAppVersionService> appVersionServiceProvider;
  private final Provider<IImService> imServiceProvider;
  private final Provider<IPopupService> popupServiceProvider;

  /**
   * All nine parameter types differ, so passing the arguments in the wrong order fails to compile
   * rather than wiring the wrong service.
   */
  public HomeFragment_MembersInjector(Provider<IConfigService> configServiceProvider,
      Provider<IHomePresenter> homePresenterProvider,
      Provider<IRouterService> routerServiceProvider,
      Provider<ILoginService> loginServiceProvider,
      Provider<ICheckService> checkServiceProvider,
      Provider<INotificationService> notificationServiceProvider,
      Provider<IAppVersionService> appVersionServiceProvider,
      Provider<IImService> imServiceProvider,
      Provider<IPopupService> popupServiceProvider) {
    this.configServiceProvider = configServiceProvider;
    this.homePresenterProvider = homePresenterProvider;
    this.routerServiceProvider = routerServiceProvider;
    this.loginServiceProvider = loginServiceProvider;
    this.checkServiceProvider = checkServiceProvider;
    this.notificationServiceProvider = notificationServiceProvider;
    this.appVersionServiceProvider = appVersionServiceProvider;
    this.imServiceProvider = imServiceProvider;
    this.popupServiceProvider = popupServiceProvider;
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // Each field is set before the next provider is asked, starting with configService. If the
    // check provider throws, config, presenter, router and login are already set while the
    // remaining four stay uninitialized.
    injectConfigService(instance, configServiceProvider.get());
    injectHomePresenter(instance, homePresenterProvider.get());
    injectRouterService(instance, routerServiceProvider.get());
    injectLoginService(instance, loginServiceProvider.get());
    injectCheckService(instance, checkServiceProvider.get());
    injectNotificationService(instance, notificationServiceProvider.get());
    injectAppVersionService(instance, appVersionServiceProvider.get());
    injectImService(instance, imServiceProvider.get());
    // Once this returns, all nine backing fields hold whatever the providers returned. A null from
    // any provider still makes that field throw on read, as though it had never been injected.
    injectPopupService(instance, popupServiceProvider.get());
  }

  public static void injectHomePresenter(HomeFragment instance, IHomePresenter homePresenter) {
    // Nothing is checked: null is stored as given, and calling again overwrites the earlier
    // presenter.
    instance.homePresenter = homePresenter;
  }

  public static void injectRouterService(HomeFragment instance, IRouterService routerService) {
    instance.routerService = routerService;
  }

  public static void injectPopupService(HomeFragment instance, IPopupService popupService) {
    instance.popupService = popupService;
  }

  public static void injectImService(HomeFragment instance, IImService imService) {
    instance.imService = imService;
  }

  public static void injectLoginService(HomeFragment instance, ILoginService loginService) {
    instance.loginService = loginService;
  }

  /**
   * Although injectMembers calls it first, it depends on no other setter.
   */
  public static void injectConfigService(HomeFragment instance, IConfigService configService) {
    instance.configService = configService;
  }

  public static void injectCheckService(HomeFragment instance, ICheckService checkService) {
    instance.checkService = checkService;
  }

  public static void injectAppVersionService(HomeFragment instance,
      IAppVersionService appVersionService) {
    instance.appVersionService = appVersionService;
  }

  public static void injectNotificationService(HomeFragment instance,
      INotificationService notificationService) {
    instance.notificationService = notificationService;
  }
}
