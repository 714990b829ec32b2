package app.ui2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter

/** An image ([PainterImage]) tinted by [colorFilter] that calls [onClick] when tapped: thumbs, info icons. */
@Composable
fun ClickableImage(
    painter: Painter,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    colorFilter: ColorFilter? = null,
    onClick: () -> Unit,
) = PainterImage(
    painter = painter,
    contentDescription = contentDescription,
    modifier = modifier,
    colorFilter = colorFilter,
    onClick = onClick,
)
