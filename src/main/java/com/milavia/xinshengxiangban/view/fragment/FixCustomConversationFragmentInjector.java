package com.milavia.xinshengxiangban.view.fragment;

import com.beltavik.interfaces.presenter.IConverFragmentPresenter;
import com.beltavik.interfaces.router.IRouterService;
import com.beltavik.interfaces.service.ICheckService;
import com.beltavik.interfaces.service.IImService;
import com.beltavik.interfaces.service.ILoginService;

import dagger.MembersInjector;

/**
 * Each static setter writes one field directly, so the fields must stay visible within this
 * package. The setters are independent and can run in any order.
 */
public final class FixCustomConversationFragmentInjector implements MembersInjector<FixCustomConversationFragment> {
  public static void setPresenter(FixCustomConversationFragment instance,
      IConverFragmentPresenter presenter) {
    // A null presenter is stored unchanged, and calling again replaces it.
    instance.presenter = presenter;
  }

  public static void setRouterService(FixCustomConversationFragment instance,
      IRouterService routerService) {
    instance.routerService = routerService;
  }

  public static void setImService(FixCustomConversationFragment instance, IImService imService) {
    instance.imService = imService;
  }

  public static void setLoginService(FixCustomConversationFragment instance,
      ILoginService loginService) {
    instance.loginService = loginService;
  }

  public static void setCheckService(FixCustomConversationFragment instance,
      ICheckService checkService) {
    instance.checkService = checkService;
  }
}
