package ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

/**
 * Modifier.composed in the lowered form the screens call it: [factory] is the compiled composable factory
 * (receiver modifier, composer, changed), run where the modifier is used.
 */
object ComposedModifiers {
    @JvmStatic
    fun composed(modifier: Modifier, factory: (Modifier, Composer, Int) -> Modifier): Modifier =
        modifier.composed { factory(this, currentComposer, 0) }
}
