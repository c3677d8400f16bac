// Stand-in for the IM kit's ConversationListConfig: the conversation list's settings.
package io.rong.imkit.config

import io.rong.imlib.model.Conversation

class ConversationListConfig internal constructor() {
    /** Filters the conversations that the list shows; null shows them all. */
    var dataProcessor: DataProcessor<Conversation>? = null
}
