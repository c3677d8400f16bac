/*
 * Fills a SuggestFragment's single presenter field. injectMembers asks the stored provider for one
 * value per call and passes it to the static setter, which other code may also call directly.
 */
package com.milavia.xinshengxiangban.view.fragment;

import com.beltavik.interfaces.presenter.ISuggestPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Writes suggestPresenter directly and unchecked, so the field must stay visible within this
 * package.
 */
public final class SuggestFragment_MembersInjector implements MembersInjector<SuggestFragment> {
  private final Provider<ISuggestPresenter> suggestPresenterProvider;

  /**
   * Only keeps the provider; nothing is fetched until injection.
   */
  public SuggestFragment_MembersInjector(Provider<ISuggestPresenter> suggestPresenterProvider) {
    this.suggestPresenterProvider = suggestPresenterProvider;
  }

  @Override
  public void injectMembers(SuggestFragment instance) {
    injectSuggestPresenter(instance, suggestPresenterProvider.get());
  }

  public static void injectSuggestPresenter(SuggestFragment instance,
      ISuggestPresenter suggestPresenter) {
    instance.suggestPresenter = suggestPresenter;
  }
}
