@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package P5

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.invokeComposableForResult
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.compose.LocalLifecycleOwner

/**
 * Stand-in for compose-runtime-livedata (the registry does not serve a version that fits compose
 * 1.7.6): LiveData.observeAsState under the shrunk name the screens call: the live data's value as
 * state, [initial] until it has one, observed while the screen's lifecycle owner is started.
 */
object h5_2 {
    @Composable
    @JvmStatic
    fun <R, T : R> d(liveData: LiveData<T>, initial: R): State<R> {
        val lifecycleOwner = LocalLifecycleOwner.current
        val state = remember {
            @Suppress("UNCHECKED_CAST")
            mutableStateOf(if (liveData.isInitialized) liveData.value as R else initial)
        }
        DisposableEffect(liveData, lifecycleOwner) {
            val observer = Observer<T> { state.value = it }
            liveData.observe(lifecycleOwner, observer)
            onDispose { liveData.removeObserver(observer) }
        }
        return state
    }

    /** The same for the hand-lowered screens that pass the composer themselves. */
    @JvmStatic
    fun <R, T : R> d(liveData: LiveData<T>, initial: R, composer: Composer): State<R> =
        invokeComposableForResult(composer) { d(liveData, initial) }
}
