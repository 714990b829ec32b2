@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package flows

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.invokeComposableForResult
import kotlinx.coroutines.flow.StateFlow

/**
 * Compose's StateFlow.collectAsState in the compiled form the hand-lowered screens call it
 * (ObmeTixScreens.ObmeTixRoute: the view models' state flows): the flow's current value as
 * Compose state, recomposing the caller when it changes.
 */
object StateFlowCollectors {
    @JvmStatic
    fun <T> collectAsState(flow: StateFlow<T>, composer: Composer): State<T> =
        invokeComposableForResult(composer) { flow.collectAsState() }
}
