package com.beltavik.interfaces.presenter;

/**
 *    desc   : IContactPresenter接口
 */
public interface IContactPresenter {
}
