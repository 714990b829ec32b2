@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package report.store

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import app.ui.compose5.composeText

/**
 * The device-set editor's label text (a device's name, the set's title) in the compiled call form
 * that app.ui.compose5.DeviceSetEditUtils calls: one line of [text] in [style].
 */
object SceneCardBinding {

    /**
     * Draws [text] in [style]: [modifier] (bit 0 of [defaults] clear = given) and [color] (a packed
     * [Color], bit 2; left out = the style's colour). The eleven values between [color] and
     * [style] (bits 3-13) are left at their defaults by every caller and are not read.
     */
    @JvmStatic
    fun LabelText(
        modifier: Modifier?,
        text: String?,
        color: Long,
        unused3: Long,
        unused4: Long,
        unused5: Any?,
        unused6: Any?,
        unused7: Any?,
        unused8: Long,
        unused9: Any?,
        unused10: Any?,
        unused11: Long,
        unused12: Any?,
        unused13: Any?,
        style: TextStyle?,
        composer: Composer,
        changed: Int,
        changed1: Int,
        defaults: Int,
    ) {
        // composeText's own mask: modifier is its bit 1, colour its bit 2; everything but the
        // style from fontSize on (bits 3-15) stays at its default.
        val modifierBit = if (defaults and 1 != 0 || modifier == null) 2 else 0
        val colorBit = if (defaults and 4 != 0) 4 else 0
        composeText(
            text.orEmpty(), modifier, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            style, composer, 0, 0, modifierBit or colorBit or 0xFFF8,
        )
    }
}
