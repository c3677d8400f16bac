/*
 * Wraps the IM client behind IImService, reaching the client only through the im getter, which
 * first reconnects whenever the login service's user id differs from the client's current user.
 * Sends always target PRIVATE conversations, while system and new-friend operations depend on ids
 * that setSystemId and setNewFriendId must supply first. Calls and conversations open screens
 * through the router service, and inserted notices and gifts appear as incoming messages from the
 * target itself.
 */
package com.milavia.xinshengxiangban.service

import android.content.Context
import com.beltavik.base.mvp.ComponentUtils
import com.beltavik.base.rest.WebApi
import com.beltavik.interfaces.beans.laixin.ClientBean
import com.beltavik.interfaces.beans.laixin.User
import com.beltavik.interfaces.router.IRouterService
import com.beltavik.interfaces.router.RouterPath.LAIXIN
import com.beltavik.interfaces.service.ICheckService
import com.beltavik.interfaces.service.IConversationDbService
import com.beltavik.interfaces.service.IConversationService
import com.beltavik.interfaces.service.IDataReportService
import com.beltavik.interfaces.service.IFloatingWindowService
import com.beltavik.interfaces.service.IImService
import com.beltavik.interfaces.service.IInsideMsgService
import com.beltavik.interfaces.service.ILoginService
import com.beltavik.interfaces.service.IMessageService
import com.beltavik.interfaces.service.INotificationService
import com.beltavik.interfaces.service.IOssService
import io.rong.imkit.config.RongConfigCenter
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation.ConversationType
import io.rong.imlib.model.Conversation.ConversationType.PRIVATE
import io.rong.imlib.model.Conversation.ConversationType.SYSTEM
import io.rong.imlib.model.MessageContent
import io.rong.message.ImageMessage
import io.rong.message.InformationNotificationMessage
import io.rong.message.TextMessage
import javax.inject.Inject
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * Messaging over the IM client for the logged-in user (connected by initIMService, else as the
 * login service's user). Session and conversation types are ConversationType values; the system
 * and new-friend accounts are SYSTEM conversations. Answers go out on the event bus (LiveEventBus):
 * - "key_private_unread": Int, unread total of the private conversations (updatePrivateUnRead);
 * - "key_system_unread", "key_new_friend_unread": Int, unread of the system / new-friend account;
 * - "key_system_conversation": Conversation? of the system account (updateSystemUser);
 * - "key_unread_count": Int (getUnreadCount); "key_unread_messages": List<Message> (queryUnreadMessage);
 * - "key_history_messages": List<Message>, oldest first (getHistoryMessages);
 * - "key_conversation_list": List<Conversation>, through the list config's dataProcessor (getConversation);
 * - "key_conversation_top": Boolean (getConversationTopStatus).
 */
class IMServiceImpl(val context: Context) : IImService {
    /**
     * Injection targets filled at construction; routerService opens the call and conversation
     * screens, and loginService supplies the user id the im getter connects as.
     */
    @Inject lateinit var ossService: IOssService
    @Inject lateinit var webApi: WebApi
    @Inject lateinit var conversationService: IConversationService
    @Inject lateinit var routerService: IRouterService
    @Inject lateinit var loginService: ILoginService
    @Inject lateinit var notificationService: INotificationService
    @Inject lateinit var floatingWindowService: IFloatingWindowService
    @Inject lateinit var insideMsgService: IInsideMsgService
    @Inject lateinit var dataReportService: IDataReportService
    @Inject lateinit var conversationDbService: IConversationDbService
    @Inject lateinit var messageService: IMessageService
    @Inject lateinit var checkService: ICheckService

    /**
     * Id of the system account; every SYSTEM-account method reads it, so setSystemId must run
     * before them or they act on the initial blank id.
     */
    private var systemId = ""
    /**
     * Id of the new-friend account, read by the friend unread and clear methods; set through
     * setNewFriendId.
     */
    private var newFriendId = ""
    /**
     * Passed as the last argument of every sendMessage call; isInterceptorOutingMessageSave
     * switches it, affecting all later sends, not only the next.
     */
    private var saveOutgoing = true

    /**
     * Runs at construction, before any override can read an injected field.
     */
    init {
        ComponentUtils.inject(this, context)
    }

    /**
     * A getter, not a stored value: each access re-reads the login user id and calls connect when
     * it is non-empty and not the client's currentUserId. E.g. login id "42" with currentUserId
     * "7" connects as "42" before the operation; an empty id never triggers a connect.
     */
    private val im: RongIMClient
        get() = RongIMClient.apply { loginService.getUserId().let { if (it.isNotEmpty() && it != currentUserId) connect(it) } }

    /**
     * Posts to the LiveEventBus channel named by key; value may be null, e.g. when a conversation
     * lookup finds none.
     */
    private fun post(key: String, value: Any?) = LiveEventBus.get(key).post(value)

    /**
     * Maps the integer session type the interface takes to the ConversationType the client calls
     * need.
     */
    private fun type(value: Int) = ConversationType.setValue(value)

    /**
     * Inserts an informational notice with sender and target both set to targetId, so it shows as
     * coming from the target; kind labels the notice, e.g. "chat_reminder".
     */
    private fun tip(type: ConversationType, targetId: String, message: String, kind: String) =
        im.insertIncomingMessage(type, targetId, targetId, InformationNotificationMessage(message, kind))

    /**
     * Every outgoing message goes to a PRIVATE conversation and carries the current saveOutgoing
     * flag.
     */
    private fun send(targetId: String, content: MessageContent) = im.sendMessage(PRIVATE, targetId, content, saveOutgoing)

    /**
     * Opens the single-call screen with the target id, "audio" or "video", the free flag and the
     * call state as extras.
     */
    private fun call(context: Context, id: String, callType: String, isFree: Boolean, callState: Boolean) =
        routerService.routeToPath(context, RouterServiceImpl.SINGLE_CALL, mapOf("targetId" to id, "callType" to callType, "isFree" to isFree, "callState" to callState))

    /**
     * Connects with id directly, bypassing the login-id check in the im getter; later im accesses
     * still reconnect when the login user id differs from the client's user.
     */
    override fun initIMService(id: String, user: User) = RongIMClient.connect(id)

    /**
     * Posts null when no conversation exists for systemId.
     */
    override fun updateSystemUser() = post("key_system_conversation", im.getConversation(SYSTEM, systemId))

    /**
     * Edits title and portrait on the conversation object the client returns; when there is no
     * private conversation for the id, nothing changes.
     */
    override fun updateUserInfo(clientBean: ClientBean) {
        im.getConversation(PRIVATE, clientBean.id)?.apply {
            conversationTitle = clientBean.nickname
            portraitUrl = clientBean.avatar
        }
    }

    /**
     * Sums unread across all PRIVATE conversations, not one target.
     */
    override fun updatePrivateUnRead() = post("key_private_unread", im.getTotalUnreadCount(PRIVATE))

    /**
     * Reuses getSystemUnread, so the posted value equals what that method returns.
     */
    override fun updateSystemUnRead() = post("key_system_unread", getSystemUnread())

    override fun clearSystemUnread() = im.clearMessagesUnreadStatus(SYSTEM, systemId)

    override fun clearFriendUnread() = im.clearMessagesUnreadStatus(SYSTEM, newFriendId)

    override fun getSystemUnread(): Int = im.getUnreadCount(SYSTEM, systemId)

    override fun getFriendUnread(): Int = im.getUnreadCount(SYSTEM, newFriendId)

    override fun updateNewFriendUnRead() = post("key_new_friend_unread", getFriendUnread())

    /**
     * Starts from -1 and asks for up to Int.MAX_VALUE messages, so the count sets no practical
     * cap; sessionType is mapped through type.
     */
    override fun getHistoryMessages(id: String, sessionType: Int) =
        post("key_history_messages", im.getHistoryMessages(type(sessionType), id, -1, Int.MAX_VALUE))

    /**
     * Audio call with call state false; the video overloads differ only in the type string and,
     * for the four-argument one, the caller's callState.
     */
    override fun startSingleAudioCall(context: Context, id: String, isFree: Boolean) = call(context, id, "audio", isFree, false)

    override fun startSingleVideoCall(context: Context, id: String, isFree: Boolean) = call(context, id, "video", isFree, false)

    /**
     * Only the target id travels to the conversation screen; no conversation type is passed.
     */
    override fun startConversation(context: Context, id: String) = routerService.routeToPath(context, LAIXIN.CONVERSATION, mapOf("targetId" to id))

    /**
     * Sends two separate PRIVATE messages, image first and then text; the second is sent even if
     * the first fails, since no result is checked.
     */
    override fun sendImageText(id: String, image: String, content: String) {
        send(id, ImageMessage(image))
        send(id, TextMessage(content))
    }

    override fun startSingleVideoCall(context: Context, id: String, isFree: Boolean, callState: Boolean) = call(context, id, "video", isFree, callState)

    /**
     * The count comes from the conversation's unread number, e.g. 3 unread requests 3 messages
     * from the -1 start, and 0 unread asks for none.
     */
    override fun queryUnreadMessage(id: String) =
        post("key_unread_messages", im.getHistoryMessages(PRIVATE, id, -1, im.getUnreadCount(PRIVATE, id)))

    /**
     * The notice goes into the PRIVATE conversation with toKey, with empty text and kind
     * "authentication".
     */
    override fun insertAuthenticationMessages(toKey: String) {
        tip(PRIVATE, toKey, "", "authentication")
    }

    override fun setSystemId(systemId: String) {
        this.systemId = systemId
    }

    override fun getSystemId(): String = systemId

    /**
     * Clears unread on every conversation the client lists, whatever its type.
     */
    override fun closeAllMessage() = im.getConversationList().forEach { im.clearMessagesUnreadStatus(it.conversationType, it.targetId) }

    /**
     * The nickname becomes the notice text, inserted into the system account's conversation.
     */
    override fun insertNullAuthenticationMessages(nickName: String) {
        tip(SYSTEM, systemId, nickName, "null_authentication")
    }

    /**
     * Deletes by the message id in sequence, wrapped in a one-element array for the same client
     * call the IntArray overload uses.
     */
    override fun deleteMessage(id: String, sequence: Int) = im.deleteMessages(intArrayOf(sequence))

    /**
     * Unlike getSystemUnread this posts rather than returns, and takes the session type as an int.
     */
    override fun getUnreadCount(targetId: String, sessionType: Int) = post("key_unread_count", im.getUnreadCount(type(sessionType), targetId))

    /**
     * Takes the same route as startConversation.
     */
    override fun startOriginalConversation(context: Context, id: String) = startConversation(context, id)

    /**
     * Inserted as incoming from targetId, in the conversation type mapped from conversationType,
     * carrying all six gift fields.
     */
    override fun insertGiftMessage(targetId: String, giftTotal: Int, nickName: String, content: String, gifMsgId: Int, icon: String, conversationType: Int, countString: String) {
        im.insertIncomingMessage(type(conversationType), targetId, targetId, GiftMessage(giftTotal, nickName, content, gifMsgId, icon, countString))
    }

    override fun insertChatReminderMessages(targetId: String, sessionType: Int) {
        tip(type(sessionType), targetId, "", "chat_reminder")
    }

    /**
     * A non-numeric oldestMessageId falls back to -1: "120" starts from 120, "abc" from -1, the
     * same start the other overload uses; only PRIVATE conversations are read.
     */
    override fun getHistoryMessages(targetId: String, oldestMessageId: String, count: Int) =
        post("key_history_messages", im.getHistoryMessages(PRIVATE, targetId, oldestMessageId.toIntOrNull() ?: -1, count))

    /**
     * Sends with gift id 0 and a blank icon and count label, unlike insertGiftMessage, which
     * carries them.
     */
    override fun sendGiftMessage(targetId: String, giftTotal: Int, nickName: String, content: String) =
        send(targetId, GiftMessage(giftTotal, nickName, content, 0, "", ""))

    override fun removeConversation(uid: String, conversationType: Int) = im.removeConversation(type(conversationType), uid)

    override fun setNewFriendId(newFriendId: String) {
        this.newFriendId = newFriendId
    }

    override fun getNewFriendId(): String = newFriendId

    /**
     * When the list config has a dataProcessor, it filters the list before posting; without one
     * the raw list goes out.
     */
    override fun getConversation() {
        val list = im.getConversationList()
        post("key_conversation_list", RongConfigCenter.conversationListConfig().dataProcessor?.filter(list) ?: list)
    }

    /**
     * Sets the top flag of the PRIVATE conversation with id to isChecked.
     */
    override fun sessionSetTop(id: String, isChecked: Boolean, isOrgReminderOpen: Boolean) = im.setConversationToTop(PRIVATE, id, isChecked)

    /**
     * Posts false when there is no private conversation with that id.
     */
    override fun getConversationTopStatus(id: String) = post("key_conversation_top", im.getConversation(PRIVATE, id)?.isTop ?: false)

    /**
     * One image message per path, in list order; an empty list sends nothing.
     */
    override fun startSendImage(files: List<String>, uid: String) = files.forEach { send(uid, ImageMessage(it)) }

    override fun isInterceptorOutingMessageSave(isSave: Boolean) {
        saveOutgoing = isSave
    }

    override fun sendMessage(targetId: String, content: String) = send(targetId, TextMessage(content))

    /**
     * Deletes every message id in the array in one client call.
     */
    override fun deleteMessage(id: String, messageId: IntArray) = im.deleteMessages(messageId)

    /**
     * The count is stored as the notice text, e.g. 2 becomes "2".
     */
    override fun insertVideoNotAnswered(id: String, times: Int) {
        tip(PRIVATE, id, times.toString(), "video_not_answered")
    }

    /**
     * Asks for one message from the -1 start and deletes each one returned by its messageId, so an
     * empty conversation deletes nothing.
     */
    override fun deleteLastHistoryMessage(targetId: String, conversationType: Int) {
        im.getHistoryMessages(type(conversationType), targetId, -1, 1).forEach { im.deleteMessages(intArrayOf(it.messageId)) }
    }
}

/** A gift as a message content: how many, from whom, its text, id, icon and count label. */
class GiftMessage(val giftTotal: Int, val nickName: String, val content: String, val gifMsgId: Int, val icon: String, val countString: String) : MessageContent()
