package com.milavia.xinshengxiangban.view.fragment;

import com.beltavik.base.rest.WebApi;
import com.beltavik.interfaces.presenter.IHomePresenter;
import com.beltavik.interfaces.router.IRouterService;
import com.beltavik.interfaces.service.ILoginService;

import dagger.MembersInjector;

/**
 * Takes the same IHomePresenter type that HomeFragment receives. Each setter writes one field
 * directly and unchecked, so the fields must stay visible within this package.
 */
public final class HomeNewFragmentInjector implements MembersInjector<HomeNewFragment> {
  public static void setHomePresenter(HomeNewFragment instance, IHomePresenter homePresenter) {
    instance.homePresenter = homePresenter;
  }

  public static void setRouterService(HomeNewFragment instance, IRouterService routerService) {
    instance.routerService = routerService;
  }

  public static void setLoginService(HomeNewFragment instance, ILoginService loginService) {
    instance.loginService = loginService;
  }

  public static void setWebApi(HomeNewFragment instance, WebApi webApi) {
    instance.webApi = webApi;
  }
}
