@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:JvmName("ComposeHelpers")

package app.ota

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposableForResult
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.LocalLifecycleOwner
import app.state.ChannelStateViewModel
import app.state.collectLifecycle
import app.ui.compose5.rememberStateValue

// Packs two floats into one long: the first in the high 32 bits, the second in the low 32 bits
fun packFloats(value0: Float, value1: Float): Long {
    val i0 = value0.toRawBits()
    val i1 = value1.toRawBits()
    // The mask stops a negative second float's sign extension from overwriting the high half.
    // Example: packFloats(1f, 2f) is 0x3F80000040000000.
    return (i1.toLong() and 0xFFFFFFFFL) or (i0.toLong() shl 32)
}

@Composable
fun ChannelStateViewModel<*, *>.onLifecycleEvent(
    onEvent: (Any?) -> Unit,
) {
    val currentLifecycleOwner = LocalLifecycleOwner.current
    val lifecycle = currentLifecycleOwner.lifecycle

    // Keyed on Unit, so collection starts once and does not restart if the lifecycle owner
    // changes.
    LaunchedEffect(Unit) {
        collectLifecycle(this@onLifecycleEvent, lifecycle, onEvent)
    }
}

/**
 * Calls [onEvent] with the view model's current state and each event of the composition's lifecycle
 * owner, for as long as the caller stays in the composition.
 */
@Composable
fun <S> ChannelStateViewModel<S, *>.onLifecycleEvent(
    onEvent: (S, Lifecycle.Event) -> Unit,
) {
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    val currentOnEvent by rememberUpdatedState(onEvent)
    DisposableEffect(lifecycle) {
        val observer = LifecycleEventObserver { _, event -> currentOnEvent(currentState(), event) }
        lifecycle.addObserver(observer)
        onDispose { lifecycle.removeObserver(observer) }
    }
}

@Composable
inline fun rememberState(owner: ChannelStateViewModel<*, *>): MutableState<Any?> {
    // The collected state is produceState's, a MutableState under the State type.
    return owner.mutableState.rememberStateValue() as MutableState<Any?>
}

/** [rememberState] in the form the lowered Java screens call it (app.energy4.RouteScreens): the caller's composer last. */
fun rememberState(owner: ChannelStateViewModel<*, *>, composer: Composer): MutableState<Any?> =
    invokeComposableForResult(composer) { rememberState(owner) }

/**
 * [rememberState] for a view model the route holds under one of its interfaces (app.region2.TopicViewModel):
 * it is a ChannelStateViewModel.
 */
fun rememberState(owner: Any, composer: Composer): MutableState<Any?> =
    rememberState(owner as ChannelStateViewModel<*, *>, composer)

/** [onLifecycleEvent] in the same case, through the caller's [composer] ([changed] is unread). */
fun onLifecycleEvent(owner: Any, onEvent: (Any?) -> Unit, composer: Composer, changed: Int) =
    androidx.compose.runtime.invokeComposable(composer) { (owner as ChannelStateViewModel<*, *>).onLifecycleEvent(onEvent) }

fun sameValue(first: Int, second: Int): Boolean {
    return first == second
}
