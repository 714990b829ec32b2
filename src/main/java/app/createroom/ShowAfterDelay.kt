package app.createroom

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** Waits 200 ms, then sets the state to true. */
class ShowAfterDelay(private val visible: MutableState<Boolean>) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is unused. If the coroutine is cancelled during the delay, visible stays
     * false.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        delay(200L)
        visible.value = true
    }
}
