// Stand-in for the app library's conversation-list filter: keeps every conversation, in order.
package b4

import io.rong.imkit.config.DataProcessor
import io.rong.imlib.model.Conversation

class ConversationListProcessor : DataProcessor<Conversation> {
    override fun filter(data: List<Conversation>): List<Conversation> = data
}
