@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package compose

import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.invokeComposable
import kotlinx.coroutines.CoroutineScope

/** Compose effects in the compiled form the hand-lowered screens call them with their composer. */
object ComposeUpdater {
    /**
     * LaunchedEffect([key], [block]): runs the compiled suspend lambda [block] (scope, continuation) in the
     * composition's coroutine scope, again whenever [key] changes (app.ui.compose5.TypefaceFileUtil's delete-room
     * dialog reacts to each new deletion status).
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun update(composer: Composer, block: Function2<*, *, *>, key: Any?) = invokeComposable(composer) {
        LaunchedEffect(key, block = block as suspend CoroutineScope.() -> Unit)
    }
}
