/*
 * Draws a filled circle whose diameter follows scale, animating between sizes whenever scale or
 * the available width changes.
 */
package ui.control

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape

class InnerCircleBox(private val color: Long, private val scale: Float) {
    @Composable
    fun BoxWithConstraintsScope.Content() {
        // With maxWidth 200.dp, maxSize is 180.dp and minSize 130.dp, so a scale of 0.5 targets
        // 155.dp.
        val maxSize = maxWidth * 0.9F
        val minSize = maxWidth * 0.65F
        // scale interpolates the circle between 65% and 90% of the available width
        val targetSize = (maxSize - minSize) * scale + minSize
        // A size change animates from the last value instead of jumping.
        val innerCircleSize by animateDpAsState(targetSize, label = "Inner Circle Animation")
        // clip comes before background in the chain, so the later fill is cut to the circle.
        val modifier = Modifier
            .clip(CircleShape)
            .size(innerCircleSize)
            .fillMaxSize()
        Box(
            modifier = modifier.background(Color(color.toULong()), RectangleShape)
        )
    }
}
