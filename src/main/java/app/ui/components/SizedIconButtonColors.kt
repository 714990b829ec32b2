package app.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui2.AppColors
import app.ui2.LocalAppColors

/** Sizes of a sized icon button's content. */
object SizedIconButtonDefaults {
    val iconSize: Dp = 24.dp
}

/**
 * The colours of a sized icon button from the theme's [palette]: a transparent background that
 * shows the list-item colour while hovered, focused or pressed, and content in the text colour
 * (the accent when selected, greyed when disabled).
 */
class SizedIconButtonColors(private val palette: AppColors) {
    val cornerRadius: Dp = 8.dp

    @Composable
    fun backgroundColor(enabled: Boolean, hovered: Boolean, pressed: Boolean, focused: Boolean): State<Color> =
        rememberUpdatedState(
            when {
                !enabled -> Color.Transparent
                pressed -> palette.listItemBackground
                hovered || focused -> palette.listItemBackground.copy(alpha = palette.listItemBackground.alpha * 0.5f)
                else -> Color.Transparent
            }
        )

    @Composable
    fun contentColor(enabled: Boolean, hovered: Boolean, selected: Boolean): State<Color> =
        rememberUpdatedState(
            when {
                !enabled -> palette.disabled
                selected -> palette.accent
                else -> palette.textPrimary
            }
        )
}

/** The colours of a sized icon button in the enclosing theme. */
@Composable
fun sizedIconButtonColors(): SizedIconButtonColors = SizedIconButtonColors(LocalAppColors.current)
