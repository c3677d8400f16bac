package com.milavia.xinshengxiangban.view.fragment;

import com.beltavik.interfaces.presenter.ICloseFriendsPresenter;
import com.beltavik.interfaces.router.IRouterService;
import com.beltavik.interfaces.service.IConversationDbService;
import com.beltavik.interfaces.service.IImService;
import com.beltavik.interfaces.service.ILoginService;

import dagger.MembersInjector;

/**
 * Static setters assign the fragment's fields directly, so those fields must stay visible within
 * this package. None depends on another, so call order is free.
 */
public final class CloseFriendsFragmentInjector implements MembersInjector<CloseFriendsFragment> {
  public static void setCloseFriendsPresenter(CloseFriendsFragment instance,
      ICloseFriendsPresenter closeFriendsPresenter) {
    // A null presenter is kept as is, and a repeat call replaces the previous one.
    instance.closeFriendsPresenter = closeFriendsPresenter;
  }

  public static void setConversationDbService(CloseFriendsFragment instance,
      IConversationDbService conversationDbService) {
    instance.conversationDbService = conversationDbService;
  }

  public static void setImService(CloseFriendsFragment instance, IImService imService) {
    instance.imService = imService;
  }

  public static void setRouterService(CloseFriendsFragment instance,
      IRouterService routerService) {
    instance.routerService = routerService;
  }

  public static void setLoginService(CloseFriendsFragment instance,
      ILoginService loginService) {
    instance.loginService = loginService;
  }
}
