package com.milavia.xinshengxiangban.view.fragment;

import com.beltavik.interfaces.presenter.IMessageInteractPresenter;
import com.beltavik.interfaces.router.IRouterService;
import com.beltavik.interfaces.service.IConversationDbService;
import com.beltavik.interfaces.service.IImService;
import com.beltavik.interfaces.service.ILoginService;

import dagger.MembersInjector;

/**
 * Each static setter writes one fragment field directly, so those fields must stay visible within
 * this package. The setters are independent, so call order is free.
 */
public final class MessageInteractFragmentInjector implements MembersInjector<MessageInteractFragment> {
  public static void setInteractPresenter(MessageInteractFragment instance,
      IMessageInteractPresenter interactPresenter) {
    // There is no null check: a null is stored as given, and a repeat call replaces it.
    instance.interactPresenter = interactPresenter;
  }

  public static void setRouterService(MessageInteractFragment instance,
      IRouterService routerService) {
    instance.routerService = routerService;
  }

  public static void setLoginService(MessageInteractFragment instance,
      ILoginService loginService) {
    instance.loginService = loginService;
  }

  public static void setConversationDbService(MessageInteractFragment instance,
      IConversationDbService conversationDbService) {
    instance.conversationDbService = conversationDbService;
  }

  public static void setImService(MessageInteractFragment instance, IImService imService) {
    instance.imService = imService;
  }
}
