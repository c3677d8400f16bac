package com.beltavik.interfaces.presenter;

/**
 *    desc   : IMomentPresenter接口
 */
public interface IMomentPresenter {
}
