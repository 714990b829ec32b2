package app.ota

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import app.scenes4.WakeUpStepViewModel

/**
 * Calls [onEvent] with each one-off event of the wake-up time step (WakeUpTimeFragment), collected while the
 * composition's lifecycle is at least started (as the ChannelStateViewModel form above).
 */
@Composable
fun WakeUpStepViewModel.onLifecycleEvent(
    onEvent: (Any?) -> Unit,
) {
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    LaunchedEffect(Unit) {
        eventFlow.flowWithLifecycle(lifecycle).collect { onEvent(it) }
    }
}
