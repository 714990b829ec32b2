/*
 * Draw callback that paints horizontal fade gradients over scrolled content at its start and end
 * edges. The width of each fade follows how far the content can still scroll that way, capped at
 * edgeSize, so a fade disappears once its edge is reached.
 */
package app.ui4

import androidx.compose.foundation.ScrollState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush

class EdgeFadeDrawer(
    private val edgeSize: Dp,
    private val scrollState: ScrollState,
    private val fadeStart: Boolean,
    private val startColor: Color,
    private val endColor: Color,
    private val fadeEnd: Boolean
) : Function1<ContentDrawScope, Unit> {
    override fun invoke(draw: ContentDrawScope) {
        val edgePx = with(draw) { edgeSize.toPx() }
        val offset = scrollState.value
        val trail = scrollState.maxValue - scrollState.value
        // Example: edgeSize 16 dp at density 2 gives edgePx 32; a scroll offset of 10 gives leadPx
        // 10, while an offset of 50 caps at 32.
        val leadPx = (offset / edgePx).coerceAtMost(1f) * edgePx
        val tailPx = (trail / edgePx).coerceAtMost(1f) * edgePx
        draw.drawContent()
        val size = draw.size
        if (fadeStart) {
            val colors = listOf(startColor, endColor)
            val leadBrush = Brush.horizontalGradient(colors, 0f, leadPx)
            val leadSize = size.height
            val pos = Size(leadPx, leadSize)
            draw.drawRect(leadBrush, size = pos)
        }
        if (fadeEnd) {
            // The end fade runs from Transparent to startColor; endColor is used only by the start
            // fade.
            val tailColors = arrayOf(Color.Transparent, startColor)
            val tailStart = size.width - tailPx
            val tailEnd = size.width
            val tailList = tailColors.toList()
            val tailBrush = Brush.horizontalGradient(tailList, tailStart, tailEnd)
            val tailX = size.width - tailPx
            val tailOffset = Offset(tailX, 0f)
            // With no size given, the rect fills the area right of tailX: tailPx wide and the full
            // height.
            draw.drawRect(tailBrush, topLeft = tailOffset)
        }
    }
}
