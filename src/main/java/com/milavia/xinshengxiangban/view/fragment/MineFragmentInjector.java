package com.milavia.xinshengxiangban.view.fragment;

import com.beltavik.interfaces.presenter.IMinePresenter;
import com.beltavik.interfaces.router.IRouterService;
import com.beltavik.interfaces.service.ICheckService;
import com.beltavik.interfaces.service.ILoginService;
import com.beltavik.interfaces.service.INotificationService;

import dagger.MembersInjector;

/**
 * Each static setter writes one MineFragment field directly and checks nothing, so a null is
 * stored unchanged. The fields must stay non-private and in this package.
 */
public final class MineFragmentInjector implements MembersInjector<MineFragment> {
  public static void setMinePresenter(MineFragment instance,
      IMinePresenter minePresenter) {
    instance.minePresenter = minePresenter;
  }

  public static void setRouterService(MineFragment instance,
      IRouterService routerService) {
    instance.routerService = routerService;
  }

  public static void setNotificationService(MineFragment instance,
      INotificationService notificationService) {
    instance.notificationService = notificationService;
  }

  public static void setLoginService(MineFragment instance,
      ILoginService loginService) {
    instance.loginService = loginService;
  }

  public static void setCheckService(MineFragment instance,
      ICheckService checkService) {
    instance.checkService = checkService;
  }
}
