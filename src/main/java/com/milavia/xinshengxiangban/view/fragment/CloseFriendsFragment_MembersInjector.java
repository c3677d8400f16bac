/*
 * Fills the five lateinit fields of CloseFriendsFragment from five providers that the constructor
 * stores. injectMembers asks each provider once for a value and passes it to the matching static
 * setter, which assigns one field. The static setters are public, so a caller can set a single
 * field without running the whole injection.
 */
package com.milavia.xinshengxiangban.view.fragment;

import com.beltavik.interfaces.presenter.ICloseFriendsPresenter;
import com.beltavik.interfaces.router.IRouterService;
import com.beltavik.interfaces.service.IConversationDbService;
import com.beltavik.interfaces.service.IImService;
import com.beltavik.interfaces.service.ILoginService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Static setters assign the fragment's fields directly, so those fields must stay visible within
 * this package. None depends on another, so call order is free.
 */
public final class CloseFriendsFragment_MembersInjector implements MembersInjector<CloseFriendsFragment> {
  /**
   * Only the providers are held here: no value is fetched until injectMembers runs, so creating
   * this injector touches none of the services.
   */
  private final Provider<IRouterService> routerServiceProvider;
  /**
   * Supplies the value that injectInteractPresenter writes into the fragment's
   * closeFriendsPresenter field.
   */
  private final Provider<ICloseFriendsPresenter> interactPresenterProvider;
  private final Provider<ILoginService> loginServiceProvider;
  private final Provider<IImService> imServiceProvider;
  private final Provider<IConversationDbService> conversationDbServiceProvider;

  public CloseFriendsFragment_MembersInjector(Provider<IRouterService> routerServiceProvider,
      Provider<ICloseFriendsPresenter> interactPresenterProvider,
      Provider<ILoginService> loginServiceProvider,
      Provider<IImService> imServiceProvider,
      Provider<IConversationDbService> conversationDbServiceProvider) {
    // Nothing is resolved or checked here; a null provider fails only later, when injectMembers
    // calls get() on it.
    this.routerServiceProvider = routerServiceProvider;
    this.interactPresenterProvider = interactPresenterProvider;
    this.loginServiceProvider = loginServiceProvider;
    this.imServiceProvider = imServiceProvider;
    this.conversationDbServiceProvider = conversationDbServiceProvider;
  }

  @Override
  public void injectMembers(CloseFriendsFragment instance) {
    // Every call fetches all five values again and overwrites the earlier fields. If a provider
    // throws, the fields set before it keep their values and the later ones stay as they were; for
    // example, a failing presenter provider leaves routerService set but loginService, imService
    // and conversationDbService untouched.
    injectRouterService(instance, routerServiceProvider.get());
    injectInteractPresenter(instance, interactPresenterProvider.get());
    injectLoginService(instance, loginServiceProvider.get());
    injectImService(instance, imServiceProvider.get());
    injectConversationDbService(instance, conversationDbServiceProvider.get());
  }

  public static void injectInteractPresenter(CloseFriendsFragment instance,
      ICloseFriendsPresenter closeFriendsPresenter) {
    // A null presenter is kept as is, and a repeat call replaces the previous one.
    instance.closeFriendsPresenter = closeFriendsPresenter;
  }

  public static void injectConversationDbService(CloseFriendsFragment instance,
      IConversationDbService conversationDbService) {
    instance.conversationDbService = conversationDbService;
  }

  public static void injectImService(CloseFriendsFragment instance, IImService imService) {
    instance.imService = imService;
  }

  public static void injectRouterService(CloseFriendsFragment instance,
      IRouterService routerService) {
    instance.routerService = routerService;
  }

  public static void injectLoginService(CloseFriendsFragment instance,
      ILoginService loginService) {
    instance.loginService = loginService;
  }
}
