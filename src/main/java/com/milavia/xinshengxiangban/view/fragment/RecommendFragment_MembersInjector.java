/*
 * Sets the five injected fields of a RecommendFragment (presenter, conversation store, router,
 * check and login services) from providers fixed at construction. injectMembers fetches one value
 * per provider, presenter first and login service last, and writes each through a public static
 * setter. The fragment's initView calls recommendPresenter and onItemClick uses routerService, so
 * injection has to finish before the view is built.
 */
package com.milavia.xinshengxiangban.view.fragment;

import com.beltavik.interfaces.presenter.IRecommendPresenter;
import com.beltavik.interfaces.router.IRouterService;
import com.beltavik.interfaces.service.ICheckService;
import com.beltavik.interfaces.service.IConversationDbService;
import com.beltavik.interfaces.service.ILoginService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * There are five independent setters, each writing one field directly. Order is free, and the
 * fields must stay visible within this package.
 */
public final class RecommendFragment_MembersInjector implements MembersInjector<RecommendFragment> {
  private final Provider<IRecommendPresenter> recommendPresenterProvider;
  private final Provider<IConversationDbService> conversationDbServiceProvider;
  private final Provider<IRouterService> routerServiceProvider;
  private final Provider<ICheckService> checkServiceProvider;
  private final Provider<ILoginService> loginServiceProvider;

  /**
   * Only keeps the providers; nothing is fetched until injectMembers runs.
   */
  public RecommendFragment_MembersInjector(Provider<IRecommendPresenter> recommendPresenterProvider,
      Provider<IConversationDbService> conversationDbServiceProvider,
      Provider<IRouterService> routerServiceProvider,
      Provider<ICheckService> checkServiceProvider,
      Provider<ILoginService> loginServiceProvider) {
    this.recommendPresenterProvider = recommendPresenterProvider;
    this.conversationDbServiceProvider = conversationDbServiceProvider;
    this.routerServiceProvider = routerServiceProvider;
    this.checkServiceProvider = checkServiceProvider;
    this.loginServiceProvider = loginServiceProvider;
  }

  /**
   * Each get runs once per call. One that throws leaves the earlier fields set and the later ones
   * unset, and reading an unset lateinit field later throws.
   */
  @Override
  public void injectMembers(RecommendFragment instance) {
    injectRecommendPresenter(instance, recommendPresenterProvider.get());
    injectConversationDbService(instance, conversationDbServiceProvider.get());
    injectRouterService(instance, routerServiceProvider.get());
    injectCheckService(instance, checkServiceProvider.get());
    injectLoginService(instance, loginServiceProvider.get());
  }

  /**
   * Public and static, so one field can be set without an injector instance.
   */
  public static void injectRecommendPresenter(RecommendFragment instance,
      IRecommendPresenter recommendPresenter) {
    instance.recommendPresenter = recommendPresenter;
  }

  public static void injectLoginService(RecommendFragment instance, ILoginService loginService) {
    instance.loginService = loginService;
  }

  public static void injectRouterService(RecommendFragment instance, IRouterService routerService) {
    instance.routerService = routerService;
  }

  public static void injectCheckService(RecommendFragment instance, ICheckService checkService) {
    instance.checkService = checkService;
  }

  public static void injectConversationDbService(RecommendFragment instance,
      IConversationDbService conversationDbService) {
    // A null service is stored unchanged.
    instance.conversationDbService = conversationDbService;
  }
}
