package com.beltavik.interfaces.presenter;

/**
 *    desc   : IPlazaPresenter接口
 */
public interface IPlazaPresenter {
}
