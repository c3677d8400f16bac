/*
 * Fills the two lateinit fields of a ChargeListFragment from providers. injectMembers asks each
 * provider once, presenter first, and hands the value to the matching static setter, which can
 * also be called on its own.
 */
package com.milavia.xinshengxiangban.view.fragment;

import com.beltavik.interfaces.presenter.IChargeListPresenter;
import com.beltavik.interfaces.service.ILoginService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Both setters assign fields directly, with no null check, so each field must stay visible within
 * this package.
 */
public final class ChargeListFragment_MembersInjector implements MembersInjector<ChargeListFragment> {
  private final Provider<IChargeListPresenter> chargeListPresenterProvider;
  private final Provider<ILoginService> loginServiceProvider;

  public ChargeListFragment_MembersInjector(Provider<IChargeListPresenter> chargeListPresenterProvider,
      Provider<ILoginService> loginServiceProvider) {
    this.chargeListPresenterProvider = chargeListPresenterProvider;
    this.loginServiceProvider = loginServiceProvider;
  }

  @Override
  public void injectMembers(ChargeListFragment instance) {
    injectChargeListPresenter(instance, chargeListPresenterProvider.get());
    injectLoginService(instance, loginServiceProvider.get());
  }

  public static void injectChargeListPresenter(ChargeListFragment instance,
      IChargeListPresenter chargePresenter) {
    // The presenter lands in the Kotlin field chargePresenter although the setter and provider are
    // named for ChargeListPresenter, so renaming that field means changing this line too.
    instance.chargePresenter = chargePresenter;
  }

  public static void injectLoginService(ChargeListFragment instance, ILoginService loginService) {
    instance.loginService = loginService;
  }
}
