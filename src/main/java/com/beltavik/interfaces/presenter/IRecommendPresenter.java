package com.beltavik.interfaces.presenter;

/**
 *    desc   : IRecommendPresenter接口
 */
public interface IRecommendPresenter {
}
