package com.milavia.xinshengxiangban.view.fragment;

import com.beltavik.base.rest.WebApi;
import com.beltavik.interfaces.presenter.IPlazaPresenter;
import com.beltavik.interfaces.router.IRouterService;
import com.beltavik.interfaces.service.ICheckService;
import com.beltavik.interfaces.service.IImService;
import com.beltavik.interfaces.service.ILoginService;

import dagger.MembersInjector;

/**
 * There are six independent static setters, one per field. Order does not matter, and each field
 * must stay visible within this package.
 */
public final class PlazaFragmentInjector implements MembersInjector<PlazaFragment> {
  public static void setPlazaPresenter(PlazaFragment instance, IPlazaPresenter plazaPresenter) {
    instance.plazaPresenter = plazaPresenter;
  }

  public static void setRouterService(PlazaFragment instance, IRouterService routerService) {
    instance.routerService = routerService;
  }

  public static void setLoginService(PlazaFragment instance, ILoginService loginService) {
    instance.loginService = loginService;
  }

  public static void setCheckService(PlazaFragment instance, ICheckService checkService) {
    instance.checkService = checkService;
  }

  public static void setImService(PlazaFragment instance, IImService imService) {
    instance.imService = imService;
  }

  public static void setWebApi(PlazaFragment instance, WebApi webApi) {
    // The WebApi is stored as given, without a null check.
    instance.webApi = webApi;
  }
}
