/*
 * Declares what the home screen is told, on top of IBaseView: settings and feature switches, the
 * gift roll and gift popup, banners, the task state, and requests to show popups or prompts. Lists
 * and objects are non-null except the settings response.
 */
package com.beltavik.interfaces.view;

import com.beltavik.interfaces.base.IBaseView;
import com.beltavik.interfaces.beans.laixin.AdvertisementBean;
import com.beltavik.interfaces.beans.laixin.GiftRollResponse;
import com.beltavik.interfaces.beans.laixin.SettingsResponse;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 *    desc   : IHomeFragment接口
 */
public interface IHomeFragment extends IBaseView {

    void customerService();

    /**
     * response is null when the request failed; message is never null.
     */
    void onSettingsResponse(boolean isSucceed, @Nullable SettingsResponse response, @NotNull String message);

    /**
     * Called when the home tab is selected.
     */
    void onSwitchTab();

    void onNewFunctionConfig(boolean isEnable);

    void onGiftRoll(@NotNull GiftRollResponse giftRoll);

    void onValentineEnableResponse(boolean enable);

    void onFreeVideoTips(boolean enable);

    void onAppVersionPermission();

    void onShowAwardPopup(@NotNull String name);

    /**
     * The flag is named isOff here, while IMineFragment's matching call names it hasPermission;
     * check its sense before sharing handling between them.
     */
    void onShowMsgNotifyPermission(boolean isOff);

    void onBannerChanged(@NotNull List<AdvertisementBean> advertList);

    void onGiftsPopupChanged(boolean isActive, @NotNull List<GiftRollResponse> giftsList);

    /**
     * Takes a long, the same type as TaskResponse.remainTimeStamp.
     */
    void onTaskState(long state);
}
