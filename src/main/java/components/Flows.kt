@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.invokeComposableForResult
import kotlinx.coroutines.flow.StateFlow

/** StateFlow.collectAsState in the compiled form the lowered list screens call it (ComposeComponents2.ItemList). */
object Flows {
    @JvmStatic
    fun <T> collectAsState(flow: StateFlow<T>, composer: Composer): State<T> =
        invokeComposableForResult(composer) { flow.collectAsState() }
}
