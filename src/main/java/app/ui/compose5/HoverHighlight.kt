package app.ui.compose5

import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * While [hovered] and [enabled], lays a hover state layer over the element: the content colour at
 * 8 % opacity, with corners of [cornerRadius]. The state is read in the draw phase, so hovering
 * redraws without recomposing.
 */
fun Modifier.hoverHighlight(hovered: State<Boolean>, enabled: Boolean, cornerRadius: Dp = 0.dp): Modifier = composed {
    val layerColor = LocalContentColor.current.copy(alpha = 0.08f)
    drawWithContent {
        drawContent()
        if (enabled && hovered.value) {
            val radius = cornerRadius.toPx()
            drawRoundRect(color = layerColor, cornerRadius = CornerRadius(radius, radius))
        }
    }
}

/** The same for a hover flag that the caller has already read. */
fun Modifier.hoverHighlight(hovered: Boolean, enabled: Boolean, cornerRadius: Dp = 0.dp): Modifier = composed {
    val layerColor = LocalContentColor.current.copy(alpha = 0.08f)
    drawWithContent {
        drawContent()
        if (enabled && hovered) {
            val radius = cornerRadius.toPx()
            drawRoundRect(color = layerColor, cornerRadius = CornerRadius(radius, radius))
        }
    }
}
