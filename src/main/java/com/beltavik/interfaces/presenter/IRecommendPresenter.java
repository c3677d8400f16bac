/*
 * Declares the recommendation list's presenter, bound to an IRecommendFragment from onCreate until
 * onDestroy. Its calls return nothing, and chat alone takes a Context.
 */
package com.beltavik.interfaces.presenter;

import android.content.Context;

import com.beltavik.interfaces.view.IRecommendFragment;

import org.jetbrains.annotations.NotNull;

/**
 *    desc   : IRecommendPresenter接口
 */
public interface IRecommendPresenter {

    void onCreate(@NotNull IRecommendFragment view);

    void onDestroy(@NotNull IRecommendFragment view);

    void getRecommendList();

    /**
     * Greets the user shown at position; the answer comes back as onGreetResponse(position, ...).
     */
    void greet(int position, @NotNull String targetId);

    void chat(@NotNull Context context, @NotNull String targetId);
}
