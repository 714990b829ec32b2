/*
 * Draws a drawable icon centred on a filled circle: one Box sizes itself, paints the circle behind
 * its content and centres a single tinted Icon inside.
 */
package app.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp

/** The [iconRes] drawable in [tint], centred in a circle of [size] filled with [backgroundColor]. */
@Composable
fun CircleIcon(iconRes: Int, modifier: Modifier = Modifier, tint: Color, backgroundColor: Color, size: Dp) {
    // Size comes before background, so the circle fills the box's square; the caller's modifier
    // runs first and its constraints can still narrow it.
    Box(modifier = modifier.size(size).background(backgroundColor, CircleShape), contentAlignment = Alignment.Center) {
        // The icon is hidden from accessibility services and is not scaled to the circle.
        Icon(painter = painterResource(iconRes), contentDescription = null, tint = tint)
    }
}
