package com.beltavik.interfaces.presenter;

/**
 *    desc   : IMessageNewPresenter接口
 */
public interface IMessageNewPresenter {
}
