@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package material

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

/** Icons as the hand-lowered composables draw them (StepperKt's stepper buttons). */
object Icons {
    /**
     * [Icon] drawing [painter] in [tint] (packed) with [description] for accessibility; the
     * defaults mask's bit 2 leaves the modifier out, bit 3 the tint (the content colour).
     */
    fun icon(painter: Painter, description: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, defaults: Int) =
        invokeComposable(composer) {
            Icon(
                painter = painter,
                contentDescription = description,
                modifier = if (defaults and 4 != 0 || modifier == null) Modifier else modifier,
                tint = if (defaults and 8 != 0) androidx.compose.material3.LocalContentColor.current else Color(tint.toULong()),
            )
        }
}
