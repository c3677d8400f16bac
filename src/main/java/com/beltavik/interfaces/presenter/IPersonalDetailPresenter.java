/*
 * Declares the presenter of a user's detail screen, bound to an IPersonDetailActivity from
 * onCreate until onDestroy. Nearly every call names the viewed user by targetId and returns
 * nothing. The contact calls take the Activity and the whole ClientBean instead, and viewWechat
 * and getCertifyStatus take no target at all.
 */
package com.beltavik.interfaces.presenter;

import android.app.Activity;

import com.beltavik.interfaces.beans.laixin.ClientBean;
import com.beltavik.interfaces.view.IPersonDetailActivity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 *    desc   : IPersonalDetailPresenter接口
 */
public interface IPersonalDetailPresenter {

    void onCreate(@NotNull IPersonDetailActivity view);

    void onDestroy(@NotNull IPersonDetailActivity view);

    void getClient(@NotNull String targetId);

    void getAlbum(@NotNull String targetId);

    void videoCardStatus(@NotNull String targetId);

    void refreshMoment(@NotNull String targetId);

    void getShortVideo(@NotNull String targetId);

    void viewWechat();

    void getProfile(@NotNull String targetId);

    void getCertifyStatus();

    void lookClient(@NotNull String targetId);

    /**
     * targetId is null when the user has not been loaded yet.
     */
    void getRemarksName(@Nullable String targetId);

    void getClose(@NotNull String targetId);

    void strangerHi(@NotNull String targetId);

    /**
     * type names the action to be paid for, e.g. "videoCall".
     */
    void checkConsumption(@NotNull String targetId, @NotNull String type);

    void audioContact(@NotNull Activity activity, @NotNull ClientBean clientBean);

    void videoContact(@NotNull Activity activity, @NotNull ClientBean clientBean);

    /**
     * Takes the whole ClientBean rather than an id.
     */
    void like(@NotNull ClientBean clientBean);

    void checkFriend(@NotNull String targetId);

    /**
     * Both content and path may be null, so a report can carry neither of them.
     */
    void submitReport(@NotNull String targetId, @Nullable String content, @Nullable String path);

    void getRelation(@NotNull String targetId);

    /**
     * Paired with removeBlacklist, which takes the same targetId.
     */
    void joinBlacklist(@NotNull String targetId);

    void removeBlacklist(@NotNull String targetId);

    /**
     * Here name comes before targetId, unlike every other call that takes a target.
     */
    void setRemarksName(@NotNull String name, @NotNull String targetId);

    void smsContact(@NotNull Activity activity, @NotNull ClientBean clientBean);

    /**
     * targetId is null when the user has not been loaded yet.
     */
    void getWechatStatus(@Nullable String targetId);
}
