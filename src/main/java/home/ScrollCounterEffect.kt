package home

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope

/**
 * The home sheet's effect over its list (launched again when the list state changes): [counter]
 * follows the first visible item, so it is above zero while the list is scrolled away from its top.
 */
class ScrollCounterEffect(
    private val listState: LazyListState,
    private val counter: MutableIntState,
    private val unused: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        snapshotFlow { listState.firstVisibleItemIndex }.collect { counter.intValue = it }
    }
}
