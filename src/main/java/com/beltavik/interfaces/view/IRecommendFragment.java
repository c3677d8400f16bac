/*
 * Declares the recommendation list's two callbacks: the users to show, and a greeting's outcome
 * with its position and a non-null message.
 */
package com.beltavik.interfaces.view;

import com.beltavik.interfaces.beans.laixin.ClientBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 *    desc   : IRecommendFragment接口
 */
public interface IRecommendFragment {

    void onRecommendList(@NotNull List<ClientBean> list);

    void onGreetResponse(int position, boolean success, @NotNull String message);
}
