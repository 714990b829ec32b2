@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package graphics

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color

// The tint-filter names the hand-lowered power-on setting row (app.ui2.TriggerScreensKt) builds its icon tints by.

/** Compose's blend-mode colour filter (the tint an icon is drawn with). */
typealias BlendModeColorFilter = androidx.compose.ui.graphics.BlendModeColorFilter

/**
 * The tint [color] in Compose's blend mode number [mode] (5 is SrcIn), carrying the platform filter [filter] built
 * for it ([BlendModeColorFilterHelper] on API 29+, a PorterDuff filter below).
 */
fun BlendModeColorFilter(color: Color, mode: Int, filter: android.graphics.ColorFilter): BlendModeColorFilter =
    androidx.compose.ui.graphics.BlendModeColorFilter(color, BlendMode(mode), filter)

/** Builds the platform blend-mode filter of a tint (API 29 and above): [TintFilterFactory] under this name. */
object BlendModeColorFilterHelper {
    /** The platform filter that blends [color] in Compose's blend mode number [mode]. */
    fun create(color: Color, mode: Int): android.graphics.ColorFilter = TintFilterFactory.INSTANCE.create(color, mode)
}

/** The colour and blend-mode conversions of the PorterDuff tint built below API 29 ([GraphicsUtil]). */
typealias ColorConversions = GraphicsUtil
