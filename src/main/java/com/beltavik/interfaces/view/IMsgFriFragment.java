/*
 * View callbacks, extending IBaseView, that push friend lists, banners, unread flags and counts,
 * and tab switches into an implementing screen; each returns void.
 */
package com.beltavik.interfaces.view;

import com.beltavik.interfaces.base.IBaseView;
import com.beltavik.interfaces.beans.laixin.AddFriendResponse;
import com.beltavik.interfaces.beans.laixin.AdvertisementBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 *    desc   : IMsgFriFragment接口
 */
public interface IMsgFriFragment extends IBaseView {

    void onFriendChanged(@NotNull List<AddFriendResponse> friendResponses);

    void onLookedMeUnread(boolean show);

    void onCallMissedUnread(boolean show);

    void onGreetingCount(int count);

    void onCloseFriendUnread(int count);

    void onBannerChanged(@NotNull List<AdvertisementBean> advertisementBeans);

    void onShowMsgNotifyPermission(boolean isShow);

    void onIsForeverSpeeding(boolean isSpeeding);

    /**
     * Takes a nullable Integer, unlike the int in onRocketAccelerateStatus, so implementations
     * must handle null as well as numbers.
     */
    void onIsShowRocket(@Nullable Integer isRocketShow);

    void onRocketAccelerateStatus(int status);

    void onSwitchTab(int tab);

    void onMsgTabUnread(int unreadCount);
}
