package app.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color
import focus.BorderType

/**
 * The colours of a button in each of its states (ButtonDefaults2.resolveStyleParams builds one per
 * button type): for the resting, disabled, pressed and hovered states a background, a content
 * colour, a border colour and a border width (colours packed as [Color] values, widths in dp),
 * plus the background while focused and which focus-border colour ([BorderType]) the button draws.
 */
class ButtonColors(
    @JvmField val backgroundColor: Long,
    @JvmField val contentColor: Long,
    @JvmField val borderColor: Long,
    @JvmField val borderWidth: Float,
    @JvmField val disabledBackgroundColor: Long,
    @JvmField val disabledContentColor: Long,
    @JvmField val disabledBorderColor: Long,
    @JvmField val disabledBorderWidth: Float,
    @JvmField val pressedBackgroundColor: Long,
    @JvmField val pressedContentColor: Long,
    @JvmField val pressedBorderColor: Long,
    @JvmField val pressedBorderWidth: Float,
    @JvmField val focusedBackgroundColor: Long,
    @JvmField val focusBorderType: BorderType,
    @JvmField val hoveredBackgroundColor: Long,
    @JvmField val hoveredContentColor: Long,
    @JvmField val hoveredBorderColor: Long,
    @JvmField val hoveredBorderWidth: Float,
) {

    /**
     * The form the button defaults build it in: sixteen values and the defaults mask, one bit per
     * parameter of the full form. The disabled border (bits 6 and 7) is never passed and always
     * takes its default; a set bit gives the other parameters theirs. The defaults are what the
     * theme's plain buttons use: no border (transparent, 0 dp), and for the pressed, focused and
     * hovered states the resting state's colours and border; the disabled border is the disabled
     * content colour at the resting width when the button has a border, and none otherwise.
     */
    constructor(
        backgroundColor: Long,
        contentColor: Long,
        borderColor: Long,
        borderWidth: Float,
        disabledBackgroundColor: Long,
        disabledContentColor: Long,
        pressedBackgroundColor: Long,
        pressedContentColor: Long,
        pressedBorderColor: Long,
        pressedBorderWidth: Float,
        focusedBackgroundColor: Long,
        focusBorderType: BorderType?,
        hoveredBackgroundColor: Long,
        hoveredContentColor: Long,
        hoveredBorderColor: Long,
        hoveredBorderWidth: Float,
        defaults: Int,
    ) : this(
        backgroundColor,
        contentColor,
        border(defaults, 2, borderColor),
        width(defaults, 3, borderWidth),
        disabledBackgroundColor,
        disabledContentColor,
        disabledBorder(defaults, borderColor, borderWidth, disabledContentColor),
        width(defaults, 3, borderWidth),
        if (defaults and (1 shl 8) != 0) backgroundColor else pressedBackgroundColor,
        if (defaults and (1 shl 9) != 0) contentColor else pressedContentColor,
        if (defaults and (1 shl 10) != 0) border(defaults, 2, borderColor) else pressedBorderColor,
        if (defaults and (1 shl 11) != 0) width(defaults, 3, borderWidth) else pressedBorderWidth,
        if (defaults and (1 shl 12) != 0) backgroundColor else focusedBackgroundColor,
        if (defaults and (1 shl 13) != 0 || focusBorderType == null) BorderType.Default else focusBorderType,
        if (defaults and (1 shl 14) != 0) backgroundColor else hoveredBackgroundColor,
        if (defaults and (1 shl 15) != 0) contentColor else hoveredContentColor,
        if (defaults and (1 shl 16) != 0) border(defaults, 2, borderColor) else hoveredBorderColor,
        if (defaults and (1 shl 17) != 0) width(defaults, 3, borderWidth) else hoveredBorderWidth,
    )

    /** The background for the state: disabled, else pressed, else hovered, else focused, else resting. */
    @Composable
    fun background(enabled: Boolean, pressed: Boolean, hovered: Boolean, focused: Boolean): State<Color> =
        rememberUpdatedState(
            color(
                when {
                    !enabled -> disabledBackgroundColor
                    pressed -> pressedBackgroundColor
                    hovered -> hoveredBackgroundColor
                    focused -> focusedBackgroundColor
                    else -> backgroundColor
                }
            )
        )

    /** The content (label and icon) colour for the state: disabled, else pressed, else resting. */
    @Composable
    fun contentColor(enabled: Boolean, pressed: Boolean): State<Color> =
        rememberUpdatedState(
            color(
                when {
                    !enabled -> disabledContentColor
                    pressed -> pressedContentColor
                    else -> contentColor
                }
            )
        )

    /** The border colour for the state: disabled, else pressed, else (while focused) the hovered border, else resting. */
    @Composable
    fun borderColor(enabled: Boolean, pressed: Boolean, focused: Boolean): State<Color> =
        rememberUpdatedState(
            color(
                when {
                    !enabled -> disabledBorderColor
                    pressed -> pressedBorderColor
                    focused -> hoveredBorderColor
                    else -> borderColor
                }
            )
        )

    override fun equals(other: Any?): Boolean =
        other is ButtonColors && fields() == other.fields()

    override fun hashCode(): Int = fields().hashCode()

    override fun toString(): String = "ButtonColors" + fields().joinToString(prefix = "(", postfix = ")")

    private fun fields(): List<Any> = listOf(
        backgroundColor, contentColor, borderColor, borderWidth,
        disabledBackgroundColor, disabledContentColor, disabledBorderColor, disabledBorderWidth,
        pressedBackgroundColor, pressedContentColor, pressedBorderColor, pressedBorderWidth,
        focusedBackgroundColor, focusBorderType,
        hoveredBackgroundColor, hoveredContentColor, hoveredBorderColor, hoveredBorderWidth,
    )

    private companion object {
        private val TRANSPARENT: Long = Color.Transparent.value.toLong()

        fun color(packed: Long): Color = Color(packed.toULong())

        fun border(defaults: Int, bit: Int, color: Long): Long = if (defaults and (1 shl bit) != 0) TRANSPARENT else color

        fun width(defaults: Int, bit: Int, width: Float): Float = if (defaults and (1 shl bit) != 0) 0f else width

        fun disabledBorder(defaults: Int, borderColor: Long, borderWidth: Float, disabledContentColor: Long): Long =
            if (width(defaults, 3, borderWidth) > 0f) disabledContentColor else border(defaults, 2, borderColor)
    }
}
