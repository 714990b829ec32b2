package util

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Starts a view model's job in its own scope, in the compiled call's form (view model, context or
 * null, job, the defaults mask), so the job stops when the view model is cleared.
 */
object TimeInputViewModel {
    fun launch(
        viewModel: ViewModel,
        context: CoroutineContext?,
        job: suspend (CoroutineScope) -> Unit,
        @Suppress("UNUSED_PARAMETER") defaults: Int,
    ): Job = viewModel.viewModelScope.launch(context ?: EmptyCoroutineContext) { job(this) }
}
