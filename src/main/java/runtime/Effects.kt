@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package runtime

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.invokeComposable

/** Compose's effects in the compiled form the hand-lowered layouts call (app.ui.compose3.ContentSlotLambda). */
object Effects {
    /** SideEffect(effect) composed with [composer]: [effect] runs after the composition is applied. */
    fun sideEffect(effect: () -> Unit, composer: Composer) = invokeComposable(composer) { SideEffect(effect) }
}
