package paint

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter

/** The tint filters that the onboarding screens draw their icons with. */
object TintHelpers {
    /** A filter painting the icon in [color] (source-in blending, as ColorFilter.tint does). */
    @JvmStatic
    fun tint(color: Color): ColorFilter = ColorFilter.tint(color)
}
