package com.beltavik.interfaces.presenter;

/**
 *    desc   : ILikePresenter接口
 */
public interface ILikePresenter {
}
