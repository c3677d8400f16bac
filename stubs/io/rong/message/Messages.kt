// Stand-in for the IM library's message contents: a text, an image (local file or URL) and the tip
// line that a conversation shows between messages (InformationNotificationMessage).
package io.rong.message

import io.rong.imlib.model.MessageContent

class TextMessage(val content: String) : MessageContent()

class ImageMessage(val uri: String) : MessageContent()

class InformationNotificationMessage(val message: String, val extra: String) : MessageContent()
