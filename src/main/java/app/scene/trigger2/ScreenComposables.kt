package app.scene.trigger2

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * A modifier factory in the compiled form X0.a_2.b (composed) calls. Kind 20 (ui's
 * SwatchComposablesKt.MoreColorsButton, the pill after the last used swatches): the element
 * becomes clickable and a tap calls [onClick].
 */
class ScreenComposables(private val onClick: () -> Unit, private val kind: Int) : Function3<Modifier, Composer, Int, Modifier> {
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier = when (kind) {
        20 -> modifier.clickable(onClick = onClick)
        else -> modifier
    }
}
