package app.settings.screen

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import scene.state.SceneEditorViewModel
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/** Back from the screen (ForwardingAction 1 and 2): the host closes it. */
internal fun ScreenCallbacks.onBackPressed() = closeScreen()

/** The scene's current state, as ForwardingAction 10 reads its end delay. */
internal fun SceneEditorViewModel.getState() = state.value

/**
 * Launches [block] in [viewModel]'s scope, so it ends with the view model: the form ForwardingAction
 * 0 calls (the launch's context as [stateFlow] and its start as [state], each the default when null).
 */
internal fun launchInLifecycle(
    viewModel: ViewModel,
    stateFlow: CoroutineContext?,
    block: suspend CoroutineScope.() -> Unit,
    state: CoroutineStart?,
): Job = viewModel.viewModelScope.launch(stateFlow ?: EmptyCoroutineContext, state ?: CoroutineStart.DEFAULT, block)
