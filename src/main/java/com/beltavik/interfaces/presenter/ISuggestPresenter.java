package com.beltavik.interfaces.presenter;

/**
 *    desc   : ISuggestPresenter接口
 */
public interface ISuggestPresenter {
}
