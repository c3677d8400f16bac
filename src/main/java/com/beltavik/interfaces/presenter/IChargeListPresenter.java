package com.beltavik.interfaces.presenter;

/**
 *    desc   : IChargeListPresenter接口
 */
public interface IChargeListPresenter {
}
