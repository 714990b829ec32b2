package app.ui.compose5

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Runs [block] in this view model's scope: it is cancelled when the view model is cleared. */
fun ViewModel.launchCoroutine(block: suspend CoroutineScope.() -> Unit): Job = viewModelScope.launch(block = block)
