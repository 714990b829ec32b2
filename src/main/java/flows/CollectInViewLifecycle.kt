package flows

import androidx.fragment.app.Fragment
import app.observer.collectFlowWithLifecycle
import kotlinx.coroutines.flow.Flow

/**
 * Collects [flow] into [action] while [fragment]'s view is at least started (Fragment.collectFlowWithLifecycle),
 * in the call form the debug firmware screen uses (the fragment first).
 */
fun <T> collectInViewLifecycle(fragment: Fragment, flow: Flow<T>, action: suspend (T) -> Unit) =
    fragment.collectFlowWithLifecycle(flow, action)
