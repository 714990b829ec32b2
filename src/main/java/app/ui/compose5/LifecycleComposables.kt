/*
 * Ties a lifecycle observer to composition. ObserveState keeps one LifecycleEventForwarder per
 * state and owner, and BindLifecycleObserver registers it while in composition and removes it on
 * disposal.
 */
@file:JvmName("LifecycleComposablesKt")

package app.ui.compose5

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.devices.ui.SceneScreenState
import app.devices.ui.ShortcutButtonViewModel

@Composable
fun ObserveState(
    state: Any?,
    lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current,
    onEvent: (Any?) -> Unit
) {
    // Keyed on state and owner, so a change to either builds a new forwarder and restarts the
    // effect below.
    val lifecycleObserver = remember(state, lifecycleOwner) {
        LifecycleEventForwarder(lifecycleOwner.lifecycle)
    }
    BindLifecycleObserver(
        lifecycleOwner = lifecycleOwner,
        observer = lifecycleObserver,
        onEvent = onEvent
    )
}
@Composable
fun BindLifecycleObserver(
    lifecycleOwner: LifecycleOwner,
    observer: LifecycleEventForwarder,
    onEvent: (Any?) -> Unit
) {
    DisposableEffect(lifecycleOwner, observer) {
        // onEvent is assigned only when the effect starts, so a new lambda on its own does not
        // reach an already attached observer.
        observer.onEvent = onEvent
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }
}
@Composable
fun StateContent(
    state: SceneScreenState,
    viewModel: ShortcutButtonViewModel
) {
    showConfirmationContent(state, viewModel)
}
