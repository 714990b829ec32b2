package app.viewmodel

/**
 * The untyped view-model base (also imported as viewmodel.BaseViewModel): [mvi.BaseViewModel]'s
 * state and events, and [updateState], which applies a reducer (a lambda or one of the screens'
 * reducer objects) to the subclass's state flow; that flow must then be a MutableStateFlow.
 */
abstract class BaseViewModel : mvi.BaseViewModel() {

    fun updateState(reducer: Function1<*, *>) = updateUiState(reducer)

    /**
     * The same for a lambda (`updateState { newState }`): typed to take the state as Any?, since a lambda
     * passed as Function1<*, *> gets a Nothing parameter, which fails its cast once the state is passed in.
     */
    @JvmName("updateStateOf")
    fun updateState(reducer: (Any?) -> Any?) = updateUiState(reducer)
}
