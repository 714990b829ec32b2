package app.minovel

import kotlinx.coroutines.flow.StateFlow

/** A view model whose screen draws the state [uiState] holds. */
interface UiStateProvider<S> {
    val uiState: StateFlow<S>
}
