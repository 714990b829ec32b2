package app.home.energy

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

/**
 * Holds the home-type screen's state: [getState] is what the screen draws, and [updateState]
 * changes it (retrying when it changed meanwhile), so it must be a MutableStateFlow.
 */
interface OnboardingStateHolder {
    val getState: StateFlow<HomeTypesState>

    fun updateState(reducer: HomeTypesState.() -> HomeTypesState) {
        (getState as MutableStateFlow<HomeTypesState>).update(reducer)
    }
}
