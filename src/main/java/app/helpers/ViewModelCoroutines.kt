package app.helpers

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Starts work in a view model's scope, so it is cancelled when the view model is cleared. */
object ViewModelCoroutines {
    fun launchIn(
        viewModel: ViewModel,
        context: CoroutineContext = EmptyCoroutineContext,
        block: suspend CoroutineScope.() -> Unit,
    ): Job = viewModel.viewModelScope.launch(context, block = block)
}
