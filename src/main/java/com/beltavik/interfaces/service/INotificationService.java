/*
 * Notification contract: initNotification prepares things, media and msg each take a
 * NotificationBean, and two methods check or open a channel's settings by id.
 */
package com.beltavik.interfaces.service;

import android.content.Context;

import com.beltavik.interfaces.beans.laixin.NotificationBean;

import org.jetbrains.annotations.NotNull;

/**
 *    desc   : INotificationService接口
 */
public interface INotificationService {

    void initNotification();

    void openNotificationsChannelSettings(@NotNull Context context, @NotNull String activity, int requestCode);

    void media(@NotNull NotificationBean info);

    boolean checkNotificationsChannelEnabled(@NotNull String channelID);

    void msg(@NotNull NotificationBean info);
}
