package com.milavia.xinshengxiangban.view.fragment;

import com.beltavik.interfaces.presenter.IRecommendPresenter;
import com.beltavik.interfaces.router.IRouterService;
import com.beltavik.interfaces.service.ICheckService;
import com.beltavik.interfaces.service.IConversationDbService;
import com.beltavik.interfaces.service.ILoginService;

import dagger.MembersInjector;

/**
 * There are five independent setters, each writing one field directly. Order is free, and the
 * fields must stay visible within this package.
 */
public final class RecommendFragmentInjector implements MembersInjector<RecommendFragment> {
  public static void setRecommendPresenter(RecommendFragment instance,
      IRecommendPresenter recommendPresenter) {
    instance.recommendPresenter = recommendPresenter;
  }

  public static void setLoginService(RecommendFragment instance, ILoginService loginService) {
    instance.loginService = loginService;
  }

  public static void setRouterService(RecommendFragment instance, IRouterService routerService) {
    instance.routerService = routerService;
  }

  public static void setCheckService(RecommendFragment instance, ICheckService checkService) {
    instance.checkService = checkService;
  }

  public static void setConversationDbService(RecommendFragment instance,
      IConversationDbService conversationDbService) {
    // A null service is stored unchanged.
    instance.conversationDbService = conversationDbService;
  }
}
