package app.dashboard.messagecenter

import app.dashboard.messagecenter.MessageCenterItem

/** Packs the combined message center inputs into one array for the state updater. */
class MessageCenterCombineContinuation :
    suspend (List<MessageCenterItem>, Boolean, Boolean?, Boolean?) -> Array<Any?> {

    override suspend fun invoke(
        items: List<MessageCenterItem>,
        unreadOnly: Boolean,
        hasUnread: Boolean?,
        hasItems: Boolean?
    ): Array<Any?> {
        // Null flags collapse to false, so the state updater's Boolean casts never receive null.
        return arrayOf(
            items,
            unreadOnly,
            hasUnread == true,
            hasItems == true
        )
    }
}
