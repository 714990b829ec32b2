package app.coroutines

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** [block] started in [viewModel]'s scope (cancelled when the view model is cleared), as the dashboard's callbacks launch. */
fun launchInScope(viewModel: ViewModel, block: suspend CoroutineScope.() -> Unit): Job =
    viewModel.viewModelScope.launch(block = block)
