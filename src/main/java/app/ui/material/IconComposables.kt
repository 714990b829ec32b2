@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.material

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

/** The library's material Icon for the hand-lowered composables that pass the composer themselves. */
object IconComposables {

    /**
     * [painter] as an icon tinted [tint] (packed colour). An argument whose bit is set in [defaults]
     * takes Icon's default: modifier 4, tint 8 (the current content colour). The icon is composed
     * again as a whole, so [changed] is not needed.
     */
    @JvmStatic
    fun icon(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, defaults: Int) {
        invokeComposable(composer) {
            Icon(
                painter,
                contentDescription,
                if ((defaults and 4) != 0 || modifier == null) Modifier else modifier,
                if ((defaults and 8) != 0) LocalContentColor.current else Color(tint.toULong()),
            )
        }
    }

    /** The same icon for callers that pass the tint as a Color. */
    @JvmStatic
    fun icon(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Color, composer: Composer, changed: Int, defaults: Int) =
        icon(painter, contentDescription, modifier, tint.value.toLong(), composer, changed, defaults)
}
