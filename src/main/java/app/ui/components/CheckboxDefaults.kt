package app.ui.components

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.tokens.LocalAppTypography
import app.ui2.LocalAppColors

/**
 * The colours of a checkbox box: its fill (unchecked, checked, pressed, hovered, disabled), its
 * border in the same states, and its checkmark, which an unchecked box shows only while pressed or
 * hovered.
 */
class CheckboxColors(
    val uncheckedFill: Color,
    val fill: Color,
    val pressedFill: Color,
    val hoveredFill: Color,
    val disabled: Color,
    val border: Color,
    val checkedBorder: Color,
    val pressedBorder: Color,
    val hoveredBorder: Color,
    val checkmark: Color,
    val disabledCheckmark: Color,
    val pressedUncheckedCheckmark: Color,
    val hoveredUncheckedCheckmark: Color,
)

/** How a checkbox is drawn: its [colors]. */
class CheckboxStyle(val colors: CheckboxColors)

/** Sizes, shapes, colours and the label style of the app's checkboxes. */
object CheckboxDefaults {
    /** The checkbox square. */
    val boxSize: Dp = 20.dp

    /** The focus ring around the box. */
    val focusShape: RoundedCornerShape = RoundedCornerShape(4.dp)

    /** The colours of a checkbox in [variant] from the theme's palette; [enabled] is read by the box itself. */
    @Composable
    fun style(variant: CheckboxVariant, enabled: Boolean): CheckboxStyle {
        val palette = LocalAppColors.current
        return when (variant) {
            CheckboxVariant.Subtle -> CheckboxStyle(
                CheckboxColors(
                    uncheckedFill = palette.surface,
                    fill = palette.textPrimary,
                    pressedFill = lerp(palette.textPrimary, palette.surface, 0.3f),
                    hoveredFill = lerp(palette.textPrimary, palette.surface, 0.15f),
                    disabled = palette.disabled,
                    border = palette.textSecondary,
                    checkedBorder = palette.textPrimary,
                    pressedBorder = palette.textPrimary,
                    hoveredBorder = palette.textPrimary,
                    checkmark = palette.surface,
                    disabledCheckmark = palette.surface,
                    pressedUncheckedCheckmark = palette.textSecondary,
                    hoveredUncheckedCheckmark = palette.border,
                )
            )
        }
    }

    /** The label beside the box: body text, greyed out when not [enabled]. */
    @Composable
    fun labelStyle(enabled: Boolean): TextStyle {
        val palette = LocalAppColors.current
        return LocalAppTypography.current.body.regular.copy(color = if (enabled) palette.textPrimary else palette.disabled)
    }
}
