package com.milavia.xinshengxiangban.view.fragment;

import com.beltavik.interfaces.presenter.IChargeListPresenter;
import com.beltavik.interfaces.service.ILoginService;

import dagger.MembersInjector;

/**
 * Both setters assign fields directly, with no null check, so each field must stay visible within
 * this package.
 */
public final class ChargeListFragmentInjector implements MembersInjector<ChargeListFragment> {
  public static void setChargePresenter(ChargeListFragment instance,
      IChargeListPresenter chargePresenter) {
    instance.chargePresenter = chargePresenter;
  }

  public static void setLoginService(ChargeListFragment instance, ILoginService loginService) {
    instance.loginService = loginService;
  }
}
