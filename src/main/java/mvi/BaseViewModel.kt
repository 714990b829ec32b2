package mvi

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Base of the view models that name no state type. Each subclass keeps its own state flow and
 * hands it out by overriding [stateFlow] (function or property form). Events go out once, in the
 * order sent. A Kotlin subclass whose reducers read its state type updates it through an extension
 * typed to it (a member here would shadow that); [app.viewmodel.BaseViewModel] adds the untyped
 * updateState, and [updateUiState] serves Java callers.
 */
abstract class BaseViewModel : ViewModel() {

    /** The screen's state; a subclass overrides this or the [stateFlow] property. */
    open fun stateFlow(): StateFlow<Any?> = stateFlow

    open val stateFlow: StateFlow<Any?>
        get() = throw IllegalStateException("${javaClass.simpleName} keeps no state")

    /**
     * Applies an untyped reducer object to the subclass's state flow (a MutableStateFlow); the
     * Java steps of the speaker selection (SensorEventUpdate) update it this way.
     */
    fun updateUiState(reducer: Function1<*, *>) {
        @Suppress("UNCHECKED_CAST")
        (stateFlow() as MutableStateFlow<Any?>).update { (reducer as (Any?) -> Any?)(it) }
    }

    /** Starts [block] in the view model's scope, so it ends when the view model is cleared. */
    fun launchInLifecycle(block: suspend CoroutineScope.() -> Unit): Job = viewModelScope.launch(block = block)

    private val eventChannel = Channel<Any?>(Channel.BUFFERED)

    /** One-off events (navigation, dialogs) for the screen; each goes to one collector. */
    val events: Flow<Any?> = eventChannel.receiveAsFlow()

    fun sendEvent(event: Any?) {
        viewModelScope.launch { eventChannel.send(event) }
    }

    /** [sendEvent] under the name the hub setup steps use. */
    fun sendEffect(event: Any?) = sendEvent(event)
}
