@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package Q5

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.invokeComposableForResult
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.flow.StateFlow

/** Lifecycle-aware flow collection under the shrunk name the files call it by (lifecycle-runtime-compose's FlowExtKt). */
object b3_2 {

    /** [collectAsStateWithLifecycle] of [flow] in its compiled call form (composer passed in). */
    @JvmStatic
    fun <T> c(flow: StateFlow<T>, composer: Composer): State<T> =
        invokeComposableForResult(composer) { flow.collectAsStateWithLifecycle() }
}
