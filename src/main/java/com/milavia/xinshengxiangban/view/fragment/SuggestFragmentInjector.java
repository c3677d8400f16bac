package com.milavia.xinshengxiangban.view.fragment;

import com.beltavik.interfaces.presenter.ISuggestPresenter;

import dagger.MembersInjector;

/**
 * Writes suggestPresenter directly and unchecked, so the field must stay visible within this
 * package.
 */
public final class SuggestFragmentInjector implements MembersInjector<SuggestFragment> {
  public static void setSuggestPresenter(SuggestFragment instance,
      ISuggestPresenter suggestPresenter) {
    instance.suggestPresenter = suggestPresenter;
  }
}
