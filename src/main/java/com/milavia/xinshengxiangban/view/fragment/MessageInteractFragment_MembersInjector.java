/*
 * Supplies MessageInteractFragment's five dependencies. The constructor keeps five providers.
 * injectMembers draws one value from each, router first and conversation database last, and passes
 * it to a static setter that stores it in the field. The setters are public, so one field can be
 * set without the others.
 */
package com.milavia.xinshengxiangban.view.fragment;

import com.beltavik.interfaces.presenter.IMessageInteractPresenter;
import com.beltavik.interfaces.router.IRouterService;
import com.beltavik.interfaces.service.IConversationDbService;
import com.beltavik.interfaces.service.IImService;
import com.beltavik.interfaces.service.ILoginService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Each static setter writes one fragment field directly, so those fields must stay visible within
 * this package. The setters are independent, so call order is free.
 */
public final class MessageInteractFragment_MembersInjector implements MembersInjector<MessageInteractFragment> {
  private final Provider<IRouterService> routerServiceProvider;
  /**
   * Feeds the field interactPresenter through injectMessageInteractPresenter.
   */
  private final Provider<IMessageInteractPresenter> messageInteractPresenterProvider;
  private final Provider<ILoginService> loginServiceProvider;
  private final Provider<IImService> imServiceProvider;
  private final Provider<IConversationDbService> conversationDbServiceProvider;

  public MessageInteractFragment_MembersInjector(Provider<IRouterService> routerServiceProvider,
      Provider<IMessageInteractPresenter> messageInteractPresenterProvider,
      Provider<ILoginService> loginServiceProvider,
      Provider<IImService> imServiceProvider,
      Provider<IConversationDbService> conversationDbServiceProvider) {
    // Only stores the providers; no value is resolved here, so building the injector has no effect
    // on any service.
    this.routerServiceProvider = routerServiceProvider;
    this.messageInteractPresenterProvider = messageInteractPresenterProvider;
    this.loginServiceProvider = loginServiceProvider;
    this.imServiceProvider = imServiceProvider;
    this.conversationDbServiceProvider = conversationDbServiceProvider;
  }

  @Override
  public void injectMembers(MessageInteractFragment instance) {
    // Every call pulls fresh values and overwrites all five fields. If one provider throws, the
    // fields set before it keep their new values and the fields after it are left as they were.
    injectRouterService(instance, routerServiceProvider.get());
    injectMessageInteractPresenter(instance, messageInteractPresenterProvider.get());
    injectLoginService(instance, loginServiceProvider.get());
    injectImService(instance, imServiceProvider.get());
    injectConversationDbService(instance, conversationDbServiceProvider.get());
  }

  public static void injectMessageInteractPresenter(MessageInteractFragment instance,
      IMessageInteractPresenter interactPresenter) {
    // There is no null check: a null is stored as given, and a repeat call replaces it.
    instance.interactPresenter = interactPresenter;
  }

  public static void injectRouterService(MessageInteractFragment instance,
      IRouterService routerService) {
    instance.routerService = routerService;
  }

  public static void injectLoginService(MessageInteractFragment instance,
      ILoginService loginService) {
    instance.loginService = loginService;
  }

  public static void injectConversationDbService(MessageInteractFragment instance,
      IConversationDbService conversationDbService) {
    instance.conversationDbService = conversationDbService;
  }

  /**
   * Declared last, but injectMembers calls it fourth, before the conversation-database setter.
   */
  public static void injectImService(MessageInteractFragment instance, IImService imService) {
    instance.imService = imService;
  }
}
