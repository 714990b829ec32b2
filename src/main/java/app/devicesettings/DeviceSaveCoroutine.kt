package app.devicesettings

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope

/** Effect block that scrolls the list back to its first item. */
internal fun scrollToTop(listState: LazyListState): suspend CoroutineScope.() -> Unit = {
    listState.scrollToItem(0)
}
