/*
 * Declares the phone-login presenter, bound to an ILoginPhoneActivity from onCreate until
 * onDestroy. Logging in takes two calls in order: requestCode for the number, then login with that
 * number and the code received.
 */
package com.beltavik.interfaces.presenter;

import android.app.Activity;

import com.beltavik.interfaces.view.ILoginPhoneActivity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 *    desc   : ILoginPhonePresenter接口
 */
public interface ILoginPhonePresenter {

    void onCreate(@NotNull ILoginPhoneActivity view);

    void onDestroy(@NotNull ILoginPhoneActivity view);

    /**
     * Asks for a login code for the phone number; the answer comes in requestLoginPhoneCodeResponse.
     */
    void requestCode(@NotNull String phone);

    /**
     * inviteCode and channelId come from the stored install trace and may be null or empty.
     */
    void login(@NotNull String phone, @NotNull String code, @Nullable String inviteCode, @Nullable String channelId);

    /**
     * Takes an Activity, unlike the other calls, which take only strings or the view.
     */
    void customerService(@NotNull Activity activity);
}
