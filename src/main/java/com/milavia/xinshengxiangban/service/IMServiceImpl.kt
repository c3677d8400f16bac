package com.`milavia`.xinshengxiangban.service

import android.content.Context
import com.beltavik.base.rest.WebApi
import com.beltavik.interfaces.beans.laixin.ClientBean
import com.beltavik.interfaces.beans.laixin.User
import com.beltavik.interfaces.router.IRouterService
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
import javax.inject.Inject

class IMServiceImpl(val context: Context) : IImService {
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

    override fun initIMService(id: String, user: User) {
    }

    override fun updateSystemUser() {
    }

    override fun updateUserInfo(clientBean: ClientBean) {
    }

    override fun updatePrivateUnRead() {
    }

    override fun updateSystemUnRead() {
    }

    override fun clearSystemUnread() {
    }

    override fun clearFriendUnread() {
    }

    override fun getSystemUnread(): Int = 0

    override fun getFriendUnread(): Int = 0

    override fun updateNewFriendUnRead() {
    }

    override fun getHistoryMessages(id: String, sessionType: Int) {
    }

    override fun startSingleAudioCall(context: Context, id: String, isFree: Boolean) {
    }

    override fun startSingleVideoCall(context: Context, id: String, isFree: Boolean) {
    }

    override fun startConversation(context: Context, id: String) {
    }

    override fun sendImageText(id: String, image: String, content: String) {
    }

    override fun startSingleVideoCall(context: Context, id: String, isFree: Boolean, callState: Boolean) {
    }

    override fun queryUnreadMessage(id: String) {
    }

    override fun insertAuthenticationMessages(toKey: String) {
    }

    override fun setSystemId(systemId: String) {
    }

    override fun getSystemId(): String = ""

    override fun closeAllMessage() {
    }

    override fun insertNullAuthenticationMessages(nickName: String) {
    }

    override fun deleteMessage(id: String, sequence: Int) {
    }

    override fun getUnreadCount(targetId: String, sessionType: Int) {
    }

    override fun startOriginalConversation(context: Context, id: String) {
    }

    override fun insertGiftMessage(targetId: String, giftTotal: Int, nickName: String, content: String, gifMsgId: Int, icon: String, conversationType: Int, countString: String) {
    }

    override fun insertChatReminderMessages(targetId: String, sessionType: Int) {
    }

    override fun getHistoryMessages(targetId: String, oldestMessageId: String, count: Int) {
    }

    override fun sendGiftMessage(targetId: String, giftTotal: Int, nickName: String, content: String) {
    }

    override fun removeConversation(uid: String, conversationType: Int) {
    }

    override fun setNewFriendId(newFriendId: String) {
    }

    override fun getNewFriendId(): String = ""

    override fun getConversation() {
    }

    override fun sessionSetTop(id: String, isChecked: Boolean, isOrgReminderOpen: Boolean) {
    }

    override fun getConversationTopStatus(id: String) {
    }

    override fun startSendImage(files: List<String>, uid: String) {
    }

    override fun isInterceptorOutingMessageSave(isSave: Boolean) {
    }

    override fun sendMessage(targetId: String, content: String) {
    }

    override fun deleteMessage(id: String, messageId: IntArray) {
    }

    override fun insertVideoNotAnswered(id: String, times: Int) {
    }

    override fun deleteLastHistoryMessage(targetId: String, conversationType: Int) {
    }
}
