@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package widgets

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.invokeComposableForResult
import kotlinx.coroutines.flow.StateFlow

/** collectAsState in the lowered form the settings content calls it, with its composer. */
object StateCollect {
    /** The flow's value as composition state, following each new value. */
    @JvmStatic
    fun <T> collect(flow: StateFlow<T>, composer: Composer): State<T> =
        invokeComposableForResult(composer) { flow.collectAsState() }
}
