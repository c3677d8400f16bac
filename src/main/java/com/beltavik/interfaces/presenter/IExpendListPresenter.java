package com.beltavik.interfaces.presenter;

/**
 *    desc   : IExpendListPresenter接口
 */
public interface IExpendListPresenter {
}
