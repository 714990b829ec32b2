package app.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui2.LocalAppColors

/** The colours of a radio button's ring and dot in each of its states. */
class RadioButtonColors(
    val unselected: Color,
    val selected: Color,
    val disabled: Color,
    val pressedBorder: Color,
    val hoveredBorder: Color,
    val pressedFill: Color,
    val hoveredFill: Color,
)

/** Sizes and colours of the app's radio buttons. */
object StyledLambda {
    /** The radio button's circle. */
    val radioSize: Dp = 20.dp

    /** The full dot; a selected or pressed button shows half of it, a hovered one a quarter. */
    val dotSize: Dp = 20.dp

    /** The unbounded ripple around the button. */
    val rippleRadius: Dp = 20.dp

    /** The colours for a button on a surface of [style]: the accent colours when emphasised, the text colours when subtle. */
    @Composable
    fun colors(style: SurfaceStyle): RadioButtonColors {
        val palette = LocalAppColors.current
        val main = if (style == SurfaceStyle.Emphasised) palette.accent else palette.textPrimary
        return RadioButtonColors(
            unselected = palette.textSecondary,
            selected = main,
            disabled = palette.disabled,
            pressedBorder = main,
            hoveredBorder = main,
            pressedFill = main,
            hoveredFill = main.copy(alpha = main.alpha * 0.6f),
        )
    }
}

/** Draws a radio button: its ring in [borderColor] and, when [dotSize] is above zero, the centre dot of that diameter in [fillColor]. */
fun DrawScope.drawRadioButton(colors: RadioButtonColors, borderColor: Color, dotSize: Dp, fillColor: Color) {
    val strokeWidth = 2.dp.toPx()
    val centre = Offset(size.width / 2f, size.height / 2f)
    drawCircle(color = borderColor, radius = (size.minDimension - strokeWidth) / 2f, center = centre, style = Stroke(strokeWidth))
    if (dotSize > 0.dp) {
        drawCircle(color = if (fillColor == Color.Unspecified) colors.selected else fillColor, radius = dotSize.toPx() / 2f, center = centre)
    }
}
