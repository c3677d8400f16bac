/*
 * Declares what the phone-login screen is told, on top of IBaseView: the answer to a code request,
 * a failed or successful login, and an int named second through updateInfo.
 */
package com.beltavik.interfaces.view;

import com.beltavik.interfaces.base.IBaseView;

import org.jetbrains.annotations.NotNull;

/**
 *    desc   : ILoginPhoneActivity接口
 */
public interface ILoginPhoneActivity extends IBaseView {

    /**
     * Answer to a code request; message is the server's text, shown when success is false.
     */
    void requestLoginPhoneCodeResponse(boolean success, @NotNull String message);

    /**
     * A failed login, with the message to show.
     */
    void loginPhoneResponse(@NotNull String message);

    void onLoginPhoneSuccess();

    void updateInfo(int second);
}
