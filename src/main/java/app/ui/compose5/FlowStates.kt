package app.ui.compose5

import androidx.compose.runtime.State
import androidx.compose.runtime.produceState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext

/**
 * Collects this flow as [State], starting from [initial], while the lifecycle of the
 * current lifecycle owner is at least [Lifecycle.State.STARTED].
 */
@androidx.compose.runtime.Composable
fun <T> Flow<T>.rememberFlowState(
    initial: T,
): State<T> {
    val lifecycleOwner = LocalLifecycleOwner.current
    return rememberFlowStateWithLifecycle(
        initial,
        lifecycleOwner.lifecycle,
        Lifecycle.State.STARTED,
        EmptyCoroutineContext,
    )
}

/**
 * Collects this flow as [State], starting from [initial].
 *
 * @param lifecycle [Lifecycle] where the collection will happen.
 * @param minActiveState [Lifecycle.State] in which the upstream flow gets collected.
 * @param context [CoroutineContext] to use for collecting.
 */
@androidx.compose.runtime.Composable
fun <T> Flow<T>.rememberFlowStateWithLifecycle(
    initial: T,
    lifecycle: Lifecycle,
    minActiveState: Lifecycle.State,
    context: CoroutineContext,
): State<T> =
    produceState(initial, this, lifecycle, minActiveState, context) {
        // Collection stops when the lifecycle drops below minActiveState and restarts when it
        // returns. The State keeps the last value in between. Changing any produceState key
        // restarts the producer.
        lifecycle.repeatOnLifecycle(minActiveState) {
            withContext(context) {
                this@rememberFlowStateWithLifecycle.collect { value = it }
            }
        }
    }

/** The name some screens read [rememberStateValue] by. */
@androidx.compose.runtime.Composable
fun <T> StateFlow<T>.collectAsStateValue(): State<T> = rememberStateValue()

/**
 * Collects this state flow as [State], using its current value as the initial value,
 * while the lifecycle of the current lifecycle owner is at least [Lifecycle.State.STARTED].
 */
@androidx.compose.runtime.Composable
fun <T> StateFlow<T>.rememberStateValue(): State<T> =
    rememberFlowStateWithLifecycle(
        value,
        LocalLifecycleOwner.current.lifecycle,
        Lifecycle.State.STARTED,
        EmptyCoroutineContext,
    )
