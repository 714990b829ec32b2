@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.invokeComposableForResult
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.settings.ui.LocationViewModel

/**
 * A view model's LiveData as Compose state, in the compiled form the hand-lowered screens call it
 * (ObmeTixScreens.ObmeTixRoute: the hub's place name): the current value (null until one is set),
 * observed while the composition's lifecycle owner is started.
 */
object FlowStates {
    @JvmStatic
    fun <T> collectAsState(liveData: LiveData<T>, composer: Composer): State<T?> =
        invokeComposableForResult(composer) {
            val owner = LocalLifecycleOwner.current
            val state = remember(liveData) { mutableStateOf<T?>(liveData.value) }
            DisposableEffect(liveData, owner) {
                val observer = Observer<T> { state.value = it }
                liveData.observe(owner, observer)
                onDispose { liveData.removeObserver(observer) }
            }
            state
        }
}

/**
 * The place name of the hub's location (LocationViewModel.locationResult, resolved from the hub's
 * coordinates; null until known or when cleared): the hub settings' location row shows it, or its
 * default summary while it is null.
 */
val LocationViewModel.hubName: LiveData<String?> get() = locationResult
