package app.viewmodel

import kotlinx.coroutines.flow.StateFlow

/**
 * A screen view model under the name the light/room colour screen extends: the state its screen
 * reads ([getUiState]) and the one-off effects it emits ([emitEffect]: navigation, closing), over
 * the app's BaseViewModel.
 */
abstract class StateViewModel<S> : app.base.BaseViewModel<S, Any>() {
    abstract fun getUiState(): StateFlow<S>

    override val state: StateFlow<S> get() = getUiState()

    fun emitEffect(effect: Any) = sendEvent(effect)
}
