/*
 * Declares what the gift popup is told: a refreshed wallet, a send's outcome, new gift, knapsack
 * and count lists, a low balance and plain messages.
 */
package com.beltavik.interfaces.view;

import com.beltavik.interfaces.beans.laixin.GiftBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 *    desc   : IGiftPopup接口
 */
public interface IGiftPopup {

    /**
     * The client (and so the wallet) was refreshed.
     */
    void onInfoUpdated();

    void onGiftSendResponse(boolean success);

    void onGiftListChanged(@NotNull List<GiftBean> giftList);

    /**
     * Each entry is a count that parses as an int.
     */
    void onGiftCountListChanged(@NotNull List<String> list);

    void onBalanceNotEnough(@NotNull String message);

    void toast(@NotNull String message);

    /**
     * Same GiftBean list type as onGiftListChanged, but for the knapsack page.
     */
    void onKnapsackListChanged(@NotNull List<GiftBean> giftList);
}
