package app.effect

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

// The view model's effect and state calls under the names the energy estimate view model makes them by.

/** Runs [block] in this view model's scope (cancelled with the view model). */
fun ViewModel.actionEffect(block: suspend CoroutineScope.() -> Unit): Job = viewModelScope.launch(block = block)

/** Replaces the state with [reducer] applied to it ([BaseViewModel.updateState]). */
fun <S> BaseViewModel<S, *>.reduce(reducer: S.() -> S) = updateState(reducer)
