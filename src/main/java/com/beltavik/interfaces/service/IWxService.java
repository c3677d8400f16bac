/*
 * Declares the app's link to WeChat: set-up calls, two readiness checks answered as booleans,
 * login, and payment or mini-program launches that each take a PayBean.
 */
package com.beltavik.interfaces.service;

import android.content.Intent;

import com.beltavik.interfaces.beans.laixin.PayBean;

import org.jetbrains.annotations.NotNull;

/**
 *    desc   : IWxService接口
 */
public interface IWxService {

    void bind();

    void handleIntent(@NotNull Intent intent);

    void initService();

    boolean isWechatInit();

    boolean isWechatInstall();

    void login();

    void openMini(@NotNull PayBean payBean);

    void payReq(@NotNull PayBean payBean);

    void register();
}
