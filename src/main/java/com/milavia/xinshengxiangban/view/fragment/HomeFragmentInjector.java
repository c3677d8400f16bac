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

/**
 * Each static setter writes one HomeFragment field directly, so those fields must stay non-private
 * and in this package. The nine setters share no state, so they can run in any order.
 */
public final class HomeFragmentInjector implements MembersInjector<HomeFragment> {
  public static void setHomePresenter(HomeFragment instance, IHomePresenter homePresenter) {
    // Nothing is checked: null is stored as given, and calling again overwrites the earlier
    // presenter.
    instance.homePresenter = homePresenter;
  }

  public static void setRouterService(HomeFragment instance, IRouterService routerService) {
    instance.routerService = routerService;
  }

  public static void setPopupService(HomeFragment instance, IPopupService popupService) {
    instance.popupService = popupService;
  }

  public static void setImService(HomeFragment instance, IImService imService) {
    instance.imService = imService;
  }

  public static void setLoginService(HomeFragment instance, ILoginService loginService) {
    instance.loginService = loginService;
  }

  public static void setConfigService(HomeFragment instance, IConfigService configService) {
    instance.configService = configService;
  }

  public static void setCheckService(HomeFragment instance, ICheckService checkService) {
    instance.checkService = checkService;
  }

  public static void setAppVersionService(HomeFragment instance,
      IAppVersionService appVersionService) {
    instance.appVersionService = appVersionService;
  }

  public static void setNotificationService(HomeFragment instance,
      INotificationService notificationService) {
    instance.notificationService = notificationService;
  }
}
