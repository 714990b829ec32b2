/*
 * Draws a fade into a given colour over the right edge of scrolling content, and narrows the fade
 * as the scroll nears its end.
 */
package ui.modifier

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.unit.Dp

internal fun Modifier.edgeFade(
    color: Color,
    fadeSize: Dp,
    scrollState: ScrollState,
): Modifier = composed {
    // The draw lambda is rebuilt only when the fade size, scroll state or colour changes; the
    // scroll position is read inside it on each draw.
    val onDraw = remember(fadeSize, scrollState, color) {
        // The fade width is the remaining scroll distance capped at fadeSize. With a 16 px fade,
        // 40 px left gives 16 px, 4 px left gives 4 px, and the end of the scroll gives 0.
        val drawer: ContentDrawScope.() -> Unit = {
            val fadeSizePx = fadeSize.toPx()
            val fadeVisibility = ((scrollState.maxValue - scrollState.value) / fadeSizePx)
                .coerceAtMost(1f) * fadeSizePx

            drawContent()
            drawRect(
                brush = Brush.horizontalGradient(
                    listOf(Color.Transparent, color),
                    size.width - fadeVisibility,
                    size.width
                ),
                topLeft = Offset(size.width - fadeVisibility, 0f)
            )
        }
        drawer
    }
    // The lambda calls drawContent before drawRect, so the gradient is painted over the content.
    drawWithContent(onDraw)
}
