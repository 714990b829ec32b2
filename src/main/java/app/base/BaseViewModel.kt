@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.base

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
 * Base of the screens' view models: the state S its screen reads and the one-off events E
 * (navigation, dialogs) it sends.
 *
 * A view model with a screen state overrides [state]; [updateState] changes it, so it must then be
 * a MutableStateFlow. A view model that only sends events (a start screen) keeps no state.
 */
abstract class BaseViewModel<S, E> : ViewModel() {

    open val state: StateFlow<S>
        get() = throw IllegalStateException("${javaClass.simpleName} keeps no state")

    val currentState: S get() = state.value

    fun currentState(): S = state.value

    /** Applies [reducer] to the current state, retrying when the state changed meanwhile. */
    @JvmName("updateStateTyped")
    fun updateState(reducer: S.() -> S) {
        (state as MutableStateFlow<S>).update(reducer)
    }

    /**
     * The same update for the screens' reducer objects, typed or untyped; Java's updateState calls
     * land here, as the merged reducer classes are functions of Any?.
     */
    @kotlin.internal.LowPriorityInOverloadResolution
    fun updateState(updater: Function1<*, *>) {
        @Suppress("UNCHECKED_CAST")
        (state as MutableStateFlow<S>).update { (updater as (S) -> Any?)(it) as S }
    }

    /** The untyped update under the name the Java view models call. */
    fun updateStateWith(updater: Function1<*, *>) = updateState(updater)

    /**
     * Starts [block] in the view model's scope, so it is cancelled when the view model is cleared;
     * the view models that start their work with a bare launch { } run it here.
     */
    fun launch(block: suspend CoroutineScope.() -> Unit): Job = viewModelScope.launch(block = block)

    private val eventChannel = Channel<E>(Channel.BUFFERED)

    /** Events in the order sent; each one goes to one collector. */
    val events: Flow<E> = eventChannel.receiveAsFlow()

    fun sendEvent(event: E) {
        viewModelScope.launch { eventChannel.send(event) }
    }
}
