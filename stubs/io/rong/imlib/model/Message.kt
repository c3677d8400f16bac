// Stand-in for the IM library's Message and MessageContent: a message of a conversation, with its
// id, sender and content (TextMessage, ImageMessage, ... extend MessageContent).
package io.rong.imlib.model

class Message internal constructor(val messageId: Int, val senderUserId: String, val content: MessageContent)

abstract class MessageContent
