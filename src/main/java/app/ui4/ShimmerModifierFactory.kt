/*
 * Composable modifier presets, chosen by kind through the four companion instances. Kinds 1 and 3
 * lay a gradient over a translucent background and fade the background in opposite directions.
 * Kind 2 draws the content and then lays a vertical gradient over it. Kind 0 only sets a height.
 */
package app.ui4

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import app.device.DeviceIconResolver
import app.ui2.AppTheme
import app.ui2.SunPositionPickerKt

class ShimmerModifierFactory(private val kind: Int) {
    companion object {
        val SHIMMER = ShimmerModifierFactory(0)

        val PULSE = ShimmerModifierFactory(1)

        val FADE = ShimmerModifierFactory(2)

        val HIGHLIGHT = ShimmerModifierFactory(3)
    }

    @Composable
    fun invoke(modifier: Modifier): Modifier =
        when (kind) {
            0 -> {
                // Kind 0 draws nothing itself; it passes the modifier and contentPadding to height.
                modifier.height(SunPositionPickerKt.contentPadding())
            }
            1 -> {
                // The 70% background goes underneath, so the gradient blends over an already
                // dimmed backdrop.
                val backgroundColor = AppTheme.colorScheme().background.copy(alpha = 0.7f)
                // Stops climb from quarter alpha to the full background by 75%, the reverse of
                // kind 3.
                val brush = DeviceIconResolver.linearGradientFromStops(arrayOf(
                    0f to AppTheme.colorScheme().background.copy(alpha = 0.25f),
                    0.75f to AppTheme.colorScheme().background,
                    1f to AppTheme.colorScheme().background), 0f, 0f, 14)
                modifier
                    .background(backgroundColor, RectangleShape)
                    .background(brush)
            }
            2 -> {
                // The colour stays contentFadeColor for 95% of the span and shifts to background
                // only in the last 5%.
                val brush = DeviceIconResolver.verticalGradientFromStops(arrayOf(
                    0f to AppTheme.extendedColors().contentFadeColor,
                    0.95f to AppTheme.extendedColors().contentFadeColor,
                    1f to AppTheme.colorScheme().background), 0f, 0f, 14)
                // Alpha just under 1 makes the content draw in its own layer, so the SrcAtop pass
                // in CachedBrushDrawer blends against this content only and not against what lies
                // underneath.
                val mutAlpha = modifier.graphicsLayer(alpha = 0.99f)
                // Keyed on the brush, so the cache callback is rebuilt only when the brush
                // changes.
                val onDraw = remember(brush) { CachedBrushDrawer(brush, 0) }
                // The kind-0 CachedBrushDrawer receives the cache scope and installs the drawer
                // that paints the brush over the content.
                mutAlpha.drawWithCache(onDraw as CacheDrawScope.() -> DrawResult)
            }
            else -> {
                val backgroundColor = AppTheme.colorScheme().background.copy(alpha = 0.7f)
                // Mirror of kind 1: the background stays full until 25% and thins to quarter alpha
                // at the end.
                val brush = DeviceIconResolver.linearGradientFromStops(arrayOf(
                    0f to AppTheme.colorScheme().background,
                    0.25f to AppTheme.colorScheme().background,
                    1f to AppTheme.colorScheme().background.copy(alpha = 0.25f)), 0f, 0f, 14)
                modifier
                    .background(backgroundColor, RectangleShape)
                    .background(brush)
            }
        }
}
