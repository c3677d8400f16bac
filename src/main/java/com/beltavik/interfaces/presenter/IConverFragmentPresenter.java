package com.beltavik.interfaces.presenter;

/**
 *    desc   : IConverFragmentPresenter接口
 */
public interface IConverFragmentPresenter {
}
