package com.milavia.xinshengxiangban.view.fragment;

import com.beltavik.interfaces.presenter.IMessageNewPresenter;

import dagger.MembersInjector;

/**
 * Writes messageNewPresenter directly, so the field must stay visible within this package.
 */
public final class MessageNewFragmentInjector implements MembersInjector<MessageNewFragment> {
  public static void setMessageNewPresenter(MessageNewFragment instance,
      IMessageNewPresenter messageNewPresenter) {
    instance.messageNewPresenter = messageNewPresenter;
  }
}
