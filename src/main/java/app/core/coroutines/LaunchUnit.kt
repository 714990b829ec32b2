package app.core.coroutines

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Launches [block] in the view model's scope, for callers that keep no handle on the job. */
fun ViewModel.launchUnit(block: suspend CoroutineScope.() -> Unit) {
    viewModelScope.launch(block = block)
}
