package mvi

/**
 * The view models that keep an untyped state and update it with reducer objects (the hub scene screen's
 * SceneViewModel): [currentState] reads the state, [updateState] applies a reducer to it.
 */
abstract class ViewModel : BaseViewModel() {

    /** The state the screen shows now. */
    fun currentState(): Any? = stateFlow().value

    /** Applies [reducer] to the state ([updateUiState]). */
    fun updateState(reducer: Function1<*, *>) = updateUiState(reducer)
}
