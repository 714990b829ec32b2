package app.ui.components2

import androidx.compose.runtime.MutableState
import java.time.Duration
import kotlinx.coroutines.time.delay

suspend fun showAfterDelay(visible: MutableState<Boolean>) {
    // If the coroutine is cancelled during this wait, visible is never set.
    delay(Duration.ofSeconds(2))
    visible.value = true
}

/**
 * [showAfterDelay] as the block RestartJobCoroutine and ConditionalLaunchCoroutine launch; they
 * pass their continuation second (null), which the block does not keep.
 */
class ShowAfterDelay(
    private val visible: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = showAfterDelay(visible)
}
