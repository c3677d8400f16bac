/*
 * Wires ContactFragment's three lateinit fields from three providers. The constructor only stores
 * the providers. Later, injectMembers pulls one value from each, in field order, and hands it to a
 * static setter that assigns it.
 */
package com.milavia.xinshengxiangban.view.fragment;

import com.beltavik.interfaces.presenter.IContactPresenter;
import com.beltavik.interfaces.router.IRouterService;
import com.beltavik.interfaces.service.ISuggestService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Each setter assigns one ContactFragment field directly, with no null check, so those fields must
 * stay visible within this package.
 */
public final class ContactFragment_MembersInjector implements MembersInjector<ContactFragment> {
  /**
   * Stays unresolved until injectMembers runs, so each injection asks for a value anew and this
   * class caches nothing.
   */
  private final Provider<IContactPresenter> contactPresenterProvider;
  private final Provider<IRouterService> routerServiceProvider;
  private final Provider<ISuggestService> suggestServiceProvider;

  public ContactFragment_MembersInjector(Provider<IContactPresenter> contactPresenterProvider,
      Provider<IRouterService> routerServiceProvider,
      Provider<ISuggestService> suggestServiceProvider) {
    this.contactPresenterProvider = contactPresenterProvider;
    this.routerServiceProvider = routerServiceProvider;
    this.suggestServiceProvider = suggestServiceProvider;
  }

  @Override
  public void injectMembers(ContactFragment instance) {
    // If a provider throws, the fields set before it stay set and the ones after it remain
    // uninitialized. For example, a failing router provider leaves contactPresenter set but
    // suggestService unset.
    injectContactPresenter(instance, contactPresenterProvider.get());
    injectRouterService(instance, routerServiceProvider.get());
    injectSuggestService(instance, suggestServiceProvider.get());
  }

  public static void injectContactPresenter(ContactFragment instance,
      IContactPresenter contactPresenter) {
    instance.contactPresenter = contactPresenter;
  }

  public static void injectRouterService(ContactFragment instance, IRouterService routerService) {
    instance.routerService = routerService;
  }

  public static void injectSuggestService(ContactFragment instance, ISuggestService suggestService) {
    instance.suggestService = suggestService;
  }
}
