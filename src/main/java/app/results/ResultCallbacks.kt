package app.results

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.observer.ResourceStatusObserver
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * A hub request's result handlers (success runnable, error runnable, the view to disable while loading, mode): the
 * resource status observer's Runnable form, under the name the add flow's room step builds it by.
 */
typealias ResultCallbacks = ResourceStatusObserver

/**
 * Collects [flow] (a hub request's statuses: Loading, then Success or Error) while [fragment]'s view lives and hands
 * each status to [observer].
 */
fun collectResult(fragment: Fragment, flow: Flow<Any?>, observer: ResourceStatusObserver): Job =
    fragment.viewLifecycleOwner.lifecycleScope.launch {
        flow.collect { observer.onChanged(it) }
    }
