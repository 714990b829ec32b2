package app.ui2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * [launchInLifecycle] in the form the view models' init blocks call it with a job object and no context (null):
 * [block] runs in the view model's scope with its own context.
 */
@JvmName("launchInLifecycleWithoutContext")
fun ViewModel.launchInLifecycle(@Suppress("UNUSED_PARAMETER") context: Nothing?, block: suspend (CoroutineScope) -> Unit): Job =
    viewModelScope.launch { block(this) }
