package com.beltavik.interfaces.presenter;

/**
 *    desc   : ICloseFriendsPresenter接口
 */
public interface ICloseFriendsPresenter {
}
