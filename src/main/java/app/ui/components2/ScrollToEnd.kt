/*
 * Jumps the list without animation to its last item, counted from current layout info.
 */
package app.ui.components2

import androidx.compose.foundation.lazy.LazyListState

suspend fun scrollToEnd(listState: LazyListState) {
    val lastIndex = listState.layoutInfo.totalItemsCount - 1
    listState.scrollToItem(lastIndex)
}
