package components

import androidx.compose.foundation.Image
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import ui.text.IconValue
import ui.text.ImageValue

/**
 * Draws the icon [value]: in [tint] if one is given, else in the colour resource the value names,
 * else in the enclosing content colour.
 */
@Composable
fun StudioIcon(
    value: IconValue,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    tint: Color = Color.Unspecified,
) {
    val valueTint = value.tint
    val color = when {
        tint != Color.Unspecified -> tint
        valueTint != null -> colorResource(valueTint)
        else -> LocalContentColor.current
    }
    Icon(value.painter(), contentDescription, modifier, color)
}

/** Draws the image [image], untinted, scaled by [contentScale]. */
@Composable
fun StudioImage(
    image: ImageValue,
    modifier: Modifier = Modifier,
    contentScale: ContentScale = ContentScale.Fit,
    contentDescription: String? = null,
) {
    Image(image.painter(), contentDescription, modifier, contentScale = contentScale)
}
