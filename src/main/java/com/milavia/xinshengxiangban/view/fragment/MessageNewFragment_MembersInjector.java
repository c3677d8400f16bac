/*
 * Injects MessageNewFragment's single presenter. The constructor keeps one provider, and
 * injectMembers asks it for a value and stores that value through the static setter.
 */
package com.milavia.xinshengxiangban.view.fragment;

import com.beltavik.interfaces.presenter.IMessageNewPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Writes messageNewPresenter directly, so the field must stay visible within this package.
 */
public final class MessageNewFragment_MembersInjector implements MembersInjector<MessageNewFragment> {
  private final Provider<IMessageNewPresenter> messageNewPresenterProvider;

  public MessageNewFragment_MembersInjector(Provider<IMessageNewPresenter> messageNewPresenterProvider) {
    this.messageNewPresenterProvider = messageNewPresenterProvider;
  }

  @Override
  public void injectMembers(MessageNewFragment instance) {
    // The value is fetched anew on every call, so a second injection replaces the presenter. A
    // null from the provider still leaves the field reading as uninitialized.
    injectMessageNewPresenter(instance, messageNewPresenterProvider.get());
  }

  public static void injectMessageNewPresenter(MessageNewFragment instance,
      IMessageNewPresenter messageNewPresenter) {
    instance.messageNewPresenter = messageNewPresenter;
  }
}
