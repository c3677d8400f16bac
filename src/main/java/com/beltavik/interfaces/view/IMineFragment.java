/*
 * Declares what the mine tab is told, on top of IBaseView. Results arrive as callbacks, and where
 * a request can fail the payload is nullable while the message stays non-null.
 */
package com.beltavik.interfaces.view;

import com.beltavik.interfaces.base.IBaseView;
import com.beltavik.interfaces.beans.laixin.AvatarFrameBean;
import com.beltavik.interfaces.beans.laixin.CertifyStatusBean;
import com.beltavik.interfaces.beans.laixin.MissionBean;
import com.beltavik.interfaces.beans.laixin.SettingsResponse;
import com.beltavik.interfaces.beans.laixin.TaskResponse;
import com.beltavik.interfaces.beans.laixin.Withdraw;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 *    desc   : IMineFragment接口
 */
public interface IMineFragment extends IBaseView {

    /**
     * The two counts come beside the list rather than from it, so nothing here ties them to
     * missions.size.
     */
    void onMissionResponse(int newCount, int totalCount, @NotNull List<MissionBean> missions);

    /**
     * Called when the mine tab is selected.
     */
    void onSwitchTab();

    /**
     * The client was refreshed; read it again from the presenter.
     */
    void onInfoUpdated();

    /**
     * withdraw is null when the request failed; message is never null.
     */
    void onResponseWithdraw(boolean succeed, @Nullable Withdraw withdraw, @NotNull String message);

    /**
     * data is non-null, so having no frames can only arrive as an empty list.
     */
    void onAvatarFrameResponse(@NotNull List<AvatarFrameBean> data);

    void onStatusChanged(@NotNull CertifyStatusBean data);

    /**
     * data is null when the task list could not be loaded.
     */
    void onTaskState(@Nullable TaskResponse data);

    void onShowMsgNotifyPermission(boolean hasPermission);

    /**
     * data is null when the request failed; message is never null.
     */
    void onSettingsResponse(boolean isSuccess, @Nullable SettingsResponse data, @NotNull String message);

    /**
     * Only shareAmount is whole; the other three arrive as floats.
     */
    void onDetailResponse(int shareAmount, float collectAmount, float likeAmount, float beLookedAmount);
}
