package com.milavia.xinshengxiangban.view.fragment;

import com.beltavik.interfaces.presenter.IContactPresenter;
import com.beltavik.interfaces.router.IRouterService;
import com.beltavik.interfaces.service.ISuggestService;

import dagger.MembersInjector;

/**
 * Each setter assigns one ContactFragment field directly, with no null check, so those fields must
 * stay visible within this package.
 */
public final class ContactFragmentInjector implements MembersInjector<ContactFragment> {
  public static void setContactPresenter(ContactFragment instance,
      IContactPresenter contactPresenter) {
    instance.contactPresenter = contactPresenter;
  }

  public static void setRouterService(ContactFragment instance, IRouterService routerService) {
    instance.routerService = routerService;
  }

  public static void setSuggestService(ContactFragment instance, ISuggestService suggestService) {
    instance.suggestService = suggestService;
  }
}
