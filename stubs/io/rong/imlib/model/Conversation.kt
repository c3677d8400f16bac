// Stand-in for the IM library's Conversation: one conversation of the logged-in user with a target,
// its messages, unread count and top flag. The IM client (RongIMClient) makes and changes them.
package io.rong.imlib.model

class Conversation internal constructor(val conversationType: ConversationType, val targetId: String) {
    internal val messages = ArrayList<Message>()
    var unreadMessageCount = 0
        internal set
    var isTop = false
        internal set
    var conversationTitle: String? = null
    var portraitUrl: String? = null

    enum class ConversationType(val value: Int) {
        /**
         * Only two types exist here, so setValue(3) gives PRIVATE in this stub but GROUP in the IM
         * library.
         */
        PRIVATE(1), SYSTEM(6);

        companion object {
            /** The type with this value; PRIVATE for any other value. */
            @JvmStatic
            fun setValue(code: Int): ConversationType = entries.firstOrNull { it.value == code } ?: PRIVATE
        }
    }
}
