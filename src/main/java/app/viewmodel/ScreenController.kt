package app.viewmodel

import androidx.lifecycle.viewModelScope
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

/**
 * A screen's view model that its screen reads one state from ([screenState]) and that starts its
 * own work with `launch { }` (for example the hub-not-found step's analytics and scan state). It
 * is the view model's own scope, so that work stops when the view model is cleared.
 */
abstract class ScreenController : androidx.lifecycle.ViewModel(), CoroutineScope {
    override val coroutineContext: CoroutineContext
        get() = viewModelScope.coroutineContext

    abstract fun screenState(): StateFlow<*>
}
