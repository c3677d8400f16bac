/*
 * Assigns the five dependencies of FixCustomConversationFragment. The constructor receives the
 * providers and only stores them. injectMembers then calls get() on each once and routes the
 * result through a static setter that writes one field. Because the setters are public and static,
 * a single field can be replaced without running the whole injection.
 */
package com.milavia.xinshengxiangban.view.fragment;

import com.beltavik.interfaces.presenter.IConverFragmentPresenter;
import com.beltavik.interfaces.router.IRouterService;
import com.beltavik.interfaces.service.ICheckService;
import com.beltavik.interfaces.service.IImService;
import com.beltavik.interfaces.service.ILoginService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Each static setter writes one field directly, so the fields must stay visible within this
 * package. The setters are independent and can run in any order.
 */
public final class FixCustomConversationFragment_MembersInjector implements MembersInjector<FixCustomConversationFragment> {
  /**
   * Resolves the value that injectConverFragmentPresenter writes into the fragment's field named
   * presenter.
   */
  private final Provider<IConverFragmentPresenter> converFragmentPresenterProvider;
  private final Provider<IRouterService> routerServiceProvider;
  private final Provider<ICheckService> checkServiceProvider;
  private final Provider<IImService> imServiceProvider;
  private final Provider<ILoginService> loginServiceProvider;

  public FixCustomConversationFragment_MembersInjector(Provider<IConverFragmentPresenter> converFragmentPresenterProvider,
      Provider<IRouterService> routerServiceProvider,
      Provider<ICheckService> checkServiceProvider,
      Provider<IImService> imServiceProvider,
      Provider<ILoginService> loginServiceProvider) {
    // Nothing is resolved or checked here; a null provider fails only later, when injectMembers
    // calls get() on it.
    this.converFragmentPresenterProvider = converFragmentPresenterProvider;
    this.routerServiceProvider = routerServiceProvider;
    this.checkServiceProvider = checkServiceProvider;
    this.imServiceProvider = imServiceProvider;
    this.loginServiceProvider = loginServiceProvider;
  }

  @Override
  public void injectMembers(FixCustomConversationFragment instance) {
    // The five get() calls run in this order on every call. Injecting twice fetches fresh values
    // and overwrites all five fields, while a provider that throws leaves every field after it
    // unset.
    injectConverFragmentPresenter(instance, converFragmentPresenterProvider.get());
    injectRouterService(instance, routerServiceProvider.get());
    injectCheckService(instance, checkServiceProvider.get());
    injectImService(instance, imServiceProvider.get());
    injectLoginService(instance, loginServiceProvider.get());
  }

  public static void injectConverFragmentPresenter(FixCustomConversationFragment instance,
      IConverFragmentPresenter presenter) {
    // A null presenter is stored unchanged, and calling again replaces it.
    instance.presenter = presenter;
  }

  public static void injectRouterService(FixCustomConversationFragment instance,
      IRouterService routerService) {
    instance.routerService = routerService;
  }

  public static void injectImService(FixCustomConversationFragment instance, IImService imService) {
    instance.imService = imService;
  }

  public static void injectLoginService(FixCustomConversationFragment instance,
      ILoginService loginService) {
    instance.loginService = loginService;
  }

  /**
   * Although it is declared last, injectMembers calls it third; where a setter sits in the file
   * has no effect on the order in which fields are set.
   */
  public static void injectCheckService(FixCustomConversationFragment instance,
      ICheckService checkService) {
    instance.checkService = checkService;
  }
}
