/*
 * Declares the login session: the current client, two tokens, the user id and sex, logging in or
 * registering with a WeChat code, and keeping a backend login. Every getter except getClient is
 * non-null.
 */
package com.beltavik.interfaces.service;

import com.beltavik.interfaces.beans.laixin.LoginBean;
import com.beltavik.interfaces.beans.laixin.User;

import org.jetbrains.annotations.NotNull;

/**
 *    desc   : ILoginService接口
 */
public interface ILoginService {

    /**
     * The logged-in client. Left unannotated on purpose: it is null before the first login or
     * refresh, and callers that run only after login use it as non-null.
     */
    User getClient();

    @NotNull
    String getToken();

    @NotNull
    String getToken2();

    @NotNull
    String getUserId();

    /**
     * 1 male, 2 female, 0 not set.
     */
    int getSex();

    boolean isWhiteFemale();

    /**
     * Together with a login, this is how getClient stops returning null.
     */
    void refreshClient();

    void refreshClientForRegister();

    /**
     * Logs in with a WeChat auth code.
     */
    void loginWithWx(@NotNull String code);

    /**
     * Registers with a WeChat auth code.
     */
    void registerWx(@NotNull String code);

    /**
     * Keeps a login that the backend answered: tokens, user id and user.
     */
    void onLogin(@NotNull LoginBean login);
}
