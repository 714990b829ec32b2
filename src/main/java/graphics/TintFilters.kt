@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package graphics

import android.graphics.BlendModeColorFilter
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toAndroidBlendMode
import androidx.compose.ui.graphics.toArgb

/**
 * A Compose tint filter: [color] blended in Compose's blend mode number [mode] (5 is SrcIn), carrying the
 * platform filter [filter] that was built for it (TintFilterFactory on API 29+, a PorterDuff filter below).
 */
fun TintFilter(color: Color, mode: Int, filter: android.graphics.ColorFilter): androidx.compose.ui.graphics.ColorFilter =
    androidx.compose.ui.graphics.BlendModeColorFilter(color, BlendMode(mode), filter)

/** Builds the platform blend-mode filter of a tint (API 29 and above). */
class TintFilterFactory private constructor() {
    /** The platform filter that blends [color] in Compose's blend mode number [mode]. */
    fun create(color: Color, mode: Int): android.graphics.ColorFilter =
        BlendModeColorFilter(color.toArgb(), BlendMode(mode).toAndroidBlendMode())

    companion object {
        @JvmField
        val INSTANCE = TintFilterFactory()
    }
}

/** Fixed colours of picture overlays. */
object ColorConstants {
    /** The translucent dark circle behind a badge icon on a picture. */
    val overlay: Color = Color(0x99000000)
}

/** [TintFilter] for a packed colour (the Long the hand-lowered screens hold colours in). */
fun BlendColorFilter(color: Long, mode: Int, filter: android.graphics.ColorFilter): androidx.compose.ui.graphics.ColorFilter =
    TintFilter(Color(color.toULong()), mode, filter)

/** The platform blend filters of a tint, by API level (api29: [TintFilterFactory], for packed colours). */
object BlendFilters {
    val api29 = PackedTintFilters

    /** [TintFilterFactory.create] for a packed colour. */
    object PackedTintFilters {
        fun create(color: Long, mode: Int): android.graphics.ColorFilter =
            TintFilterFactory.INSTANCE.create(Color(color.toULong()), mode)
    }
}
