package coroutines

import kotlin.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch

/**
 * Runs [action] in this scope with each value of [source] that stays unchanged for [timeout] (a value
 * followed sooner by another is dropped): the speaker screen's volume, sent once the slider rests. The value the
 * source holds when this starts is no change and is not sent (the speaker screen's -1: no volume picked yet).
 */
@OptIn(FlowPreview::class)
fun <T> CoroutineScope.launchDebounced(source: Flow<T>, timeout: Duration, action: suspend (T) -> Unit): Job =
    launch { source.drop(1).debounce(timeout).collect { action(it) } }
