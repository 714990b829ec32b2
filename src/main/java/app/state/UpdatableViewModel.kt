package app.state

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

abstract class UpdatableViewModel<T>: ViewModel() {

    abstract val mutableState: MutableStateFlow<T>

    val state: T? get() = mutableState.value


    /**
     * Atomically replaces the state with the result of [update].
     */
    inline fun updateState(update: T?.() -> T) {
        // MutableStateFlow.update retries on concurrent changes, so the update lambda may run more
        // than once.
        mutableState.update(update)
    }
}
