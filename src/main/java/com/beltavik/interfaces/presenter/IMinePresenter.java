/*
 * Declares the mine tab's presenter, bound to an IMineFragment from onCreate until onDestroy.
 * Requests return nothing; only loadWallet, getClient and loadSignedAvatar answer at once.
 */
package com.beltavik.interfaces.presenter;

import com.beltavik.interfaces.beans.laixin.User;
import com.beltavik.interfaces.view.IMineFragment;

import org.jetbrains.annotations.NotNull;

/**
 *    desc   : IMinePresenter接口
 */
public interface IMinePresenter {

    void onCreate(@NotNull IMineFragment view);

    void onDestroy(@NotNull IMineFragment view);

    void getSettings();

    void refreshClient();

    void requestWithdraw();

    void getCertifyStatus();

    /**
     * The wallet balance; negative when the user owes.
     */
    float loadWallet();

    @NotNull
    User getClient();

    @NotNull
    String loadSignedAvatar();

    void requestInviteList();

    void getAvatarFrame();

    void getTaskList();
}
