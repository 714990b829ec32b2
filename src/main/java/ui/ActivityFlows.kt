package ui

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Runs [action] for each value of [flow] while this activity (or other lifecycle owner) is at
 * least started; collection stops below that and starts again when it returns there.
 */
fun <T> LifecycleOwner.collectFlow(flow: Flow<T>, action: suspend (T) -> Unit) {
    flow.flowWithLifecycle(lifecycle).onEach(action).launchIn(lifecycleScope)
}
