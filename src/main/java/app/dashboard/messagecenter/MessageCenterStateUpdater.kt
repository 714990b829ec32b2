/*
 * Unpacks the array from MessageCenterCombineContinuation, stores its items on the view model, and
 * then replaces the whole UI state from them.
 */
package app.dashboard.messagecenter

import app.dashboard.messagecenter.MessageCenterItem
import kotlinx.coroutines.flow.update

/** Writes the combined message center values into the view model's UI state. */
class MessageCenterStateUpdater(
    private val viewModel: MessageCenterViewModel
) : suspend (Array<Any?>) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(values: Array<Any?>) {
        // These indexes follow the arrayOf order in MessageCenterCombineContinuation; reordering
        // either side breaks these casts.
        val items = values[0] as List<MessageCenterItem>
        val unreadOnly = values[1] as Boolean
        val hasUnread = values[2] as Boolean
        val hasItems = values[3] as Boolean
        viewModel.items = items
        viewModel.uiState.update {
            // The previous state is ignored here; the second argument is true exactly when the
            // stored items are non-empty.
            MessageCenterUiState(
                false,
                viewModel.items.isNotEmpty(),
                viewModel.items,
                unreadOnly,
                false,
                hasUnread,
                hasItems
            )
        }
    }
}
