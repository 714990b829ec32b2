@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package K0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.invokeComposable
import kotlinx.coroutines.CoroutineScope

/** Compose runtime statics under the shrunk name the hand-lowered screens call them by (R8-merged EffectsKt ...). */
object q_2 {

    /**
     * LaunchedEffect(key, block) in its compiled call form: [block] is a compiled suspend lambda
     * over the effect's coroutine scope; it restarts whenever [key] changes.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun e(composer: Composer, block: Any, key: Any?) {
        val effect = block as suspend CoroutineScope.() -> Unit
        invokeComposable(composer) { LaunchedEffect(key, effect) }
    }

    /**
     * SideEffect(effect) in its compiled call form: [effect] runs after every successful composition (the inline
     * constraint layouts' onHelpersChanged once their helpers changed).
     */
    @JvmStatic
    fun h(effect: () -> Unit, composer: Composer) = invokeComposable(composer) { androidx.compose.runtime.SideEffect(effect) }
}
