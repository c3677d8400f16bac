package com.beltavik.interfaces.presenter;

/**
 *    desc   : IMessageInteractPresenter接口
 */
public interface IMessageInteractPresenter {
}
