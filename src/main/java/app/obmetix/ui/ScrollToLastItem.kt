/*
 * Animates a lazy list to its last item, shaped as a suspending block that takes a CoroutineScope.
 */
package app.obmetix.ui

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope

class ScrollToLastItem(private val scrollState: LazyListState) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
      // The count comes from the latest layout pass, not from the data source.
      val lastIndex = scrollState.layoutInfo.totalItemsCount - 1
      scrollState.animateScrollToItem(lastIndex)
    }
}
