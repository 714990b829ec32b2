package app.dashboard.messagecenter

import androidx.compose.foundation.lazy.LazyListState

class CollectBackStep(
    private val owner: LazyListState,
) {
    /**
     * Delegates to owner.scrollToItem with argument 0 and suspends for as long as that call does.
     */
    suspend operator fun invoke() {
        owner.scrollToItem(0)
    }
}
