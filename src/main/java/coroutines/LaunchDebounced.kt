package coroutines

import kotlin.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch

/**
 * Runs [action] in this scope with each value of [source] that stays unchanged for [timeout] (a value
 * followed sooner by another is dropped): the speaker screen's volume, sent once the slider rests.
 */
@OptIn(FlowPreview::class)
fun <T> CoroutineScope.launchDebounced(source: Flow<T>, timeout: Duration, action: suspend (T) -> Unit): Job =
    launch { source.debounce(timeout).collect { action(it) } }
