/*
 * Declares the home screen's presenter, bound to an IHomeFragment from onCreate until onDestroy,
 * with one request for the new-function setting.
 */
package com.beltavik.interfaces.presenter;

import com.beltavik.interfaces.view.IHomeFragment;

import org.jetbrains.annotations.NotNull;

/**
 *    desc   : IHomePresenter接口
 */
public interface IHomePresenter {

    void onCreate(@NotNull IHomeFragment view);

    void onDestroy(@NotNull IHomeFragment view);

    void getNewFunctionConfig();
}
