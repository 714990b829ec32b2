package content

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The home sheet's back action while its list is scrolled: the list scrolls back to its top in
 * [scope] and the scroll count ([counter]) is cleared, so back leaves the screen again.
 */
class ScrollToTopAction(
    private val scope: CoroutineScope,
    private val listState: LazyListState,
    private val counter: MutableIntState,
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            listState.animateScrollToItem(0)
            counter.intValue = 0
        }
    }
}
