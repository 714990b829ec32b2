package app.common

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Launches [block] in the view model's scope like viewModelScope.launch, but a failure of the job
 * is logged instead of reaching the scope's handler; cancellation stays silent.
 */
fun ViewModel.launchCatching(block: suspend CoroutineScope.() -> Unit): Job =
    viewModelScope.launch(CoroutineExceptionHandler { _, throwable -> Timber.e(throwable) }, block = block)
