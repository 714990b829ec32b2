package app.ui.components2

import androidx.compose.runtime.MutableState
import java.time.Duration
import kotlinx.coroutines.time.delay

suspend fun showAfterDelay(visible: MutableState<Boolean>) {
    // If the coroutine is cancelled during this wait, visible is never set.
    delay(Duration.ofSeconds(2))
    visible.value = true
}
