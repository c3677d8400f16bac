// Stand-in for the IM kit's RongConfigCenter: the kit's settings, one instance per process.
package io.rong.imkit.config

object RongConfigCenter {
    private val conversationList = ConversationListConfig()

    fun conversationListConfig(): ConversationListConfig = conversationList
}
