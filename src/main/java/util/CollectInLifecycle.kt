package util

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * Collects [flow] into [action] (a suspend block taking each value) while [owner] is at least
 * started: collection stops when it is stopped, restarts when it starts again, and ends with it.
 */
fun <T> collectInLifecycle(owner: LifecycleOwner, flow: Flow<T>, action: Function2<T, Continuation<Unit>, Any?>): Job {
    @Suppress("UNCHECKED_CAST")
    val block = action as suspend (T) -> Unit
    return owner.lifecycleScope.launch {
        owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            flow.collect { block(it) }
        }
    }
}
