package app.devices.onboarding

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope

/**
 * Scrolls the list back to its first item.
 */
internal class RoomRefreshContinuation(
    private val listState: LazyListState,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Jumps straight to index 0 without animating; the scope argument plays no part in the scroll.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        listState.scrollToItem(0)
    }
}
