// Stand-in for the IM library's client (RongIMClient), with no cloud: it keeps each user's
// conversations in memory. connect(userId) picks the user the other calls act for; a message sent
// also lands, unread, in the target's conversation with the sender.
package io.rong.imlib

import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Conversation.ConversationType
import io.rong.imlib.model.Message
import io.rong.imlib.model.MessageContent

object RongIMClient {
    var currentUserId: String? = null
        private set
    private val users = HashMap<String, LinkedHashMap<Pair<ConversationType, String>, Conversation>>()
    private var lastMessageId = 0

    fun connect(userId: String) {
        currentUserId = userId
    }

    private fun me() = checkNotNull(currentUserId) { "not connected" }

    private fun conversations(userId: String = me()) = users.getOrPut(userId) { LinkedHashMap() }

    private fun add(userId: String, type: ConversationType, targetId: String, senderId: String, content: MessageContent, unread: Boolean): Message {
        val conversation = conversations(userId).getOrPut(type to targetId) { Conversation(type, targetId) }
        val message = Message(++lastMessageId, senderId, content)
        conversation.messages.add(message)
        if (unread) conversation.unreadMessageCount++
        return message
    }

    /** Top conversations first, then the latest message first. */
    fun getConversationList(): List<Conversation> = conversations().values
        .sortedWith(compareByDescending<Conversation> { it.isTop }.thenByDescending { it.messages.lastOrNull()?.messageId ?: 0 })

    fun getConversation(type: ConversationType, targetId: String): Conversation? = conversations()[type to targetId]

    /** Adds a received message, unread, as if [senderId] had sent it. */
    fun insertIncomingMessage(type: ConversationType, targetId: String, senderId: String, content: MessageContent): Message =
        add(me(), type, targetId, senderId, content, true)

    /** Delivers to the target; keeps a copy in the sender's conversation when [save]. */
    fun sendMessage(type: ConversationType, targetId: String, content: MessageContent, save: Boolean) {
        val me = me()
        add(targetId, type, me, me, content, true)
        if (save) add(me, type, targetId, me, content, false)
    }

    /** Up to [count] messages before [oldestMessageId] (-1: the latest), oldest first. */
    fun getHistoryMessages(type: ConversationType, targetId: String, oldestMessageId: Int, count: Int): List<Message> =
        getConversation(type, targetId)?.messages.orEmpty().filter { oldestMessageId == -1 || it.messageId < oldestMessageId }.takeLast(count)

    fun deleteMessages(messageIds: IntArray) = conversations().values.forEach { c -> c.messages.removeAll { it.messageId in messageIds } }

    fun clearMessagesUnreadStatus(type: ConversationType, targetId: String) {
        getConversation(type, targetId)?.unreadMessageCount = 0
    }

    fun removeConversation(type: ConversationType, targetId: String) {
        conversations().remove(type to targetId)
    }

    fun setConversationToTop(type: ConversationType, targetId: String, isTop: Boolean) {
        conversations().getOrPut(type to targetId) { Conversation(type, targetId) }.isTop = isTop
    }

    fun getUnreadCount(type: ConversationType, targetId: String): Int = getConversation(type, targetId)?.unreadMessageCount ?: 0

    fun getTotalUnreadCount(type: ConversationType): Int = conversations().values.filter { it.conversationType == type }.sumOf { it.unreadMessageCount }
}
