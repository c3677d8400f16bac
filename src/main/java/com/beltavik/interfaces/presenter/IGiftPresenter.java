/*
 * Declares the presenter of the gift popup, bound to an IGiftPopup from onCreate until onDestroy.
 * Loading, refreshing and sending return nothing, so their outcome can reach the popup only
 * through its callbacks; getWallet alone answers directly.
 */
package com.beltavik.interfaces.presenter;

import com.beltavik.interfaces.beans.laixin.GiftBean;
import com.beltavik.interfaces.view.IGiftPopup;

import org.jetbrains.annotations.NotNull;

/**
 *    desc   : IGiftPresenter接口
 */
public interface IGiftPresenter {

    void onCreate(@NotNull IGiftPopup view);

    void onDestroy(@NotNull IGiftPopup view);

    void refreshClient();

    void requestGift(boolean refresh);

    void requestKnapsack();

    /**
     * The wallet balance; negative when the user owes.
     */
    float getWallet();

    /**
     * source is "normal" for the gift page and "backpack" for the knapsack page.
     */
    void sendGift(@NotNull GiftBean gift, @NotNull String recipientId, int count, @NotNull String source);
}
