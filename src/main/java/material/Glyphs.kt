@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package material

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

/**
 * The library's material Icon, for the hand-lowered composables that pass the composer, the
 * changed flags and the default mask: modifier (bit 2) and tint (bit 3, packed) take Icon's
 * defaults when their bit is set in [defaults].
 */
object Glyphs {
    @JvmStatic
    fun show(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, defaults: Int) {
        invokeComposable(composer) {
            Icon(
                painter,
                contentDescription,
                if (defaults and 4 != 0 || modifier == null) Modifier else modifier,
                if (defaults and 8 != 0) LocalContentColor.current else Color(tint.toULong()),
            )
        }
    }
}
