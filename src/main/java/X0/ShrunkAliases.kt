@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package X0

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

/**
 * androidx.compose.ui's ComposedModifierKt under its shrunk name (shared/obfuscated-names.tsv: X0.a_2), in the
 * form the hand-lowered screens call it: [b] is Modifier.composed with the factory as a compiled composable
 * function (modifier, composer, changed) -> modifier.
 */
object a_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun b(modifier: Modifier, factory: Function3<*, *, *, *>): Modifier = modifier.composed {
        (factory as Function3<Modifier, Composer, Int, Modifier>)(this, androidx.compose.runtime.currentComposer, 0)
    }
}
