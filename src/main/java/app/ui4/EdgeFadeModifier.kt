/*
 * Composable factory that attaches an EdgeFadeDrawer to a modifier, taking the fade colours from
 * the theme when no colour is given. The companion also offers start and end variants that draw a
 * fixed 16 dp fade without reading any scroll state, and that mirror for right-to-left layouts.
 */
package app.ui4

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui2.AppTheme

class EdgeFadeModifier(
    private val color: Color?,
    private val edgeSize: Dp,
    private val scrollState: ScrollState,
    private val fadeStart: Boolean,
    private val fadeEnd: Boolean
) {
    @Composable
    fun invoke(modifier: Modifier): Modifier {
        // A non-null color is used for both stops of the start gradient. Null falls back to the
        // theme's two fade colours.
        val startColor = color ?: AppTheme.extendedColors().edgeFadeStartColor
        val endColor = color ?: AppTheme.extendedColors().edgeFadeEndColor
        // Keyed on every input, so a new drawer is built only when one of them changes.
        val drawer = remember(edgeSize, scrollState, fadeStart, startColor, endColor, fadeEnd) {
            EdgeFadeDrawer(edgeSize, scrollState, fadeStart, startColor, endColor, fadeEnd)
        }
        return modifier.drawWithContent(drawer)
    }

    companion object {
        /** The fade at the content's start edge: the theme's start fade colour over 16 dp, clearing inwards (fadingEdgeStart). */
        val start: @Composable Modifier.() -> Modifier = { edgeFade(AppTheme.extendedColors().edgeFadeStartColor, atStart = true) }

        /** The fade at the content's end edge (fadingEdgeEnd). */
        val end: @Composable Modifier.() -> Modifier = { edgeFade(AppTheme.extendedColors().edgeFadeEndColor, atStart = false) }

        private fun Modifier.edgeFade(color: Color, atStart: Boolean): Modifier = drawWithContent {
            drawContent()
            val width = 16.dp.toPx()
            val ltr = layoutDirection == androidx.compose.ui.unit.LayoutDirection.Ltr
            // The fade goes on the left when atStart matches LTR, that is start in LTR or end in
            // RTL. For example, end in LTR gives left false and x = width minus 16 dp in pixels.
            val left = atStart == ltr
            val x = if (left) 0f else size.width - width
            drawRect(
                brush = androidx.compose.ui.graphics.Brush.horizontalGradient(
                    colors = if (left) listOf(color, Color.Transparent) else listOf(Color.Transparent, color),
                    startX = x,
                    endX = x + width,
                ),
                topLeft = androidx.compose.ui.geometry.Offset(x, 0f),
                size = androidx.compose.ui.geometry.Size(width, size.height),
            )
        }
    }
}
