@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.state

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

abstract class UpdatableViewModel<T>: ViewModel() {

    abstract val mutableState: StateFlow<T>

    val state: T get() = mutableState.value


    /**
     * Atomically replaces the state with the result of [update].
     */
    @JvmName("updateStateTyped")
    inline fun updateState(update: T.() -> T) {
        // MutableStateFlow.update retries on concurrent changes, so the update lambda may run more
        // than once.
        (mutableState as MutableStateFlow<T>).update(update)
    }

    /**
     * The same atomic update for a lambda that names the state as its parameter
     * (`updateState { state -> state.copy(...) }`); it must return the new state.
     */
    @JvmName("updateStateOf")
    @kotlin.internal.LowPriorityInOverloadResolution
    fun updateState(update: (T) -> Any?) {
        @Suppress("UNCHECKED_CAST")
        (mutableState as MutableStateFlow<T>).update { update(it) as T }
    }

    /** The current state; the state flow always holds one, so it is never missing. */
    fun currentState(): T = mutableState.value

    @JvmName("requireState")
    fun getState(): T = mutableState.value

    /**
     * The same atomic update for the screens' reducer objects, which may take and return the
     * state untyped. A lambda argument still goes to the typed overload above; Java's updateState
     * calls land here, as the merged reducer classes are functions of Any?.
     */
    @kotlin.internal.LowPriorityInOverloadResolution
    fun updateState(updater: Function1<*, *>) {
        @Suppress("UNCHECKED_CAST")
        (mutableState as MutableStateFlow<T>).update { (updater as (T) -> Any?)(it) as T }
    }

    /** The untyped update under the name the Java view models call. */
    fun updateStateWith(updater: Function1<*, *>) = updateState(updater)
}
