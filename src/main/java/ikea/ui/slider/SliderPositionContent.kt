/*
 * Draws a 2 dp high, full-width slider track through SliderOverlayDrawer in its range form, using
 * the theme's track colours. The drawer is remembered across recompositions and rebuilt only when
 * the colours, thumbSize or the slider positions change.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package ikea.ui.slider

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import material.SliderRange
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui2.AppTheme
import uikit.CanvasLayout

class SliderPositionContent(
    val thumbSize: Float,
) {
    @Composable
    operator fun invoke(sliderPositions: SliderRange) {
        val backgroundColor = AppTheme.colors().trackBackground
        val textColor = AppTheme.colors().trackForeground

        val modifier = Modifier.fillMaxWidth(1f).height(2.dp)

        val drawer = remember(backgroundColor, thumbSize, sliderPositions, textColor) {
            // thumbSize goes into the drawer's textSize slot, which the range form reads as the
            // percentage where the foreground segment ends.
            SliderOverlayDrawer(backgroundColor, thumbSize, sliderPositions, textColor)
        }
        CanvasLayout.draw(
            modifier,
            drawer
        )
    }
}
