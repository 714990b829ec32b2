package app.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

/**
 * [modifier] with a [color] background behind what it draws, rounded by [cornerRadius] (in dp, made pixels
 * by [density]); with [clip] the content is cut to the same rounded shape; without [enabled] [modifier] is
 * left as it is.
 */
fun withBackground(modifier: Modifier, density: Density, cornerRadius: Float, color: Color, clip: Boolean, enabled: Boolean): Modifier {
    if (!enabled) return modifier
    val shape = RoundedCornerShape(with(density) { cornerRadius.dp.toPx() })
    return (if (clip) modifier.clip(shape) else modifier).background(color, shape)
}
