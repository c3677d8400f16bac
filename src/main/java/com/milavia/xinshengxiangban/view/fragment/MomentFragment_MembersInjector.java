/*
 * Injects a MomentFragment's router and presenter from two providers kept at construction.
 * injectMembers takes one value from each provider per call, router first, and passes it to the
 * static setter for that field. Either setter may also be called on its own to set just one field.
 */
package com.milavia.xinshengxiangban.view.fragment;

import com.beltavik.interfaces.presenter.IMomentPresenter;
import com.beltavik.interfaces.router.IRouterService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Both setters assign fields directly and unchecked, so the fields must stay visible within this
 * package.
 */
public final class MomentFragment_MembersInjector implements MembersInjector<MomentFragment> {
  private final Provider<IRouterService> routerServiceProvider;
  private final Provider<IMomentPresenter> momentPresenterProvider;

  public MomentFragment_MembersInjector(Provider<IRouterService> routerServiceProvider,
      Provider<IMomentPresenter> momentPresenterProvider) {
    this.routerServiceProvider = routerServiceProvider;
    this.momentPresenterProvider = momentPresenterProvider;
  }

  @Override
  public void injectMembers(MomentFragment instance) {
    // The fields are Kotlin lateinit, so a null written here makes the fragment throw when it
    // later reads that field.
    injectRouterService(instance, routerServiceProvider.get());
    injectMomentPresenter(instance, momentPresenterProvider.get());
  }

  public static void injectMomentPresenter(MomentFragment instance,
      IMomentPresenter momentPresenter) {
    instance.momentPresenter = momentPresenter;
  }

  public static void injectRouterService(MomentFragment instance, IRouterService routerService) {
    instance.routerService = routerService;
  }
}
