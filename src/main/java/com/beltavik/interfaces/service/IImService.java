/*
 * Declares the instant-messaging operations the app calls through one interface: initIMService
 * with an id and User, unread counters, conversation and history queries, sending and inserting
 * messages, and starting audio or video calls. Nearly every method returns void, so results of
 * queries such as getHistoryMessages or getConversation cannot come back through the call itself.
 * Only getSystemUnread, getFriendUnread, getSystemId and getNewFriendId return values.
 */
package com.beltavik.interfaces.service;

import android.content.Context;

import com.beltavik.interfaces.beans.laixin.ClientBean;
import com.beltavik.interfaces.beans.laixin.User;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 *    desc   : IImService接口
 */
public interface IImService {

    void initIMService(@NotNull String id, @NotNull User user);

    void updateSystemUser();

    void updateUserInfo(@NotNull ClientBean clientBean);

    void updatePrivateUnRead();

    void updateSystemUnRead();

    void clearSystemUnread();

    void clearFriendUnread();

    /**
     * Returns a primitive int, so callers never see a null count.
     */
    int getSystemUnread();

    int getFriendUnread();

    void updateNewFriendUnRead();

    /**
     * Overloaded by getHistoryMessages(String, String, int): this form takes a session type, the
     * other an oldest message id and a count instead.
     */
    void getHistoryMessages(@NotNull String id, int sessionType);

    void startSingleAudioCall(@NotNull Context context, @NotNull String id, boolean isFree);

    void startSingleVideoCall(@NotNull Context context, @NotNull String id, boolean isFree);

    void startConversation(@NotNull Context context, @NotNull String id);

    void sendImageText(@NotNull String id, @NotNull String image, @NotNull String content);

    /**
     * Overload of startSingleVideoCall with an extra callState flag; Java selects it only when
     * four arguments are passed.
     */
    void startSingleVideoCall(@NotNull Context context, @NotNull String id, boolean isFree, boolean callState);

    void queryUnreadMessage(@NotNull String id);

    void insertAuthenticationMessages(@NotNull String toKey);

    void setSystemId(@NotNull String systemId);

    @NotNull
    String getSystemId();

    void closeAllMessage();

    void insertNullAuthenticationMessages(@NotNull String nickName);

    /**
     * Overloaded by deleteMessage(String, int[]): this form takes one sequence number, the other
     * an array of message ids.
     */
    void deleteMessage(@NotNull String id, int sequence);

    void getUnreadCount(@NotNull String targetId, int sessionType);

    void startOriginalConversation(@NotNull Context context, @NotNull String id);

    void insertGiftMessage(@NotNull String targetId, int giftTotal, @NotNull String nickName, @NotNull String content, int gifMsgId, @NotNull String icon, int conversationType, @NotNull String countString);

    void insertChatReminderMessages(@NotNull String targetId, int sessionType);

    void getHistoryMessages(@NotNull String targetId, @NotNull String oldestMessageId, int count);

    void sendGiftMessage(@NotNull String targetId, int giftTotal, @NotNull String nickName, @NotNull String content);

    void removeConversation(@NotNull String uid, int conversationType);

    void setNewFriendId(@NotNull String newFriendId);

    @NotNull
    String getNewFriendId();

    void getConversation();

    void sessionSetTop(@NotNull String id, boolean isChecked, boolean isOrgReminderOpen);

    void getConversationTopStatus(@NotNull String id);

    void startSendImage(@NotNull List<String> files, @NotNull String uid);

    void isInterceptorOutingMessageSave(boolean isSave);

    void sendMessage(@NotNull String targetId, @NotNull String content);

    /**
     * The array reference itself must be non-null; the signature still allows an empty array.
     */
    void deleteMessage(@NotNull String id, @NotNull int[] messageId);

    void insertVideoNotAnswered(@NotNull String id,int times);


    void deleteLastHistoryMessage(@NotNull String targetId, int conversationType);
}
