/*
 * Draws a round tappable icon button: a box of the given size is clipped and filled as a circle,
 * made clickable as a button, and centres a tinted icon. The other GroupHeader forms in this
 * package delegate here.
 */
package app.ui.compose5

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import ui.text.IconValue

/**
 * A round icon button: [icon] tinted with [color] on a [backgroundColor] circle of [size].
 * [title] is what accessibility services read for it.
 */
@Composable
fun GroupHeader(
    icon: IconValue,
    title: String?,
    color: Color,
    backgroundColor: Color,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    size: Dp = 48.dp,
) {
    // The size comes before clip so the circle is cut from that size, and clip comes before
    // clickable so the press indication stays inside the circle.
    Box(
        modifier = modifier
            .size(size)
            .clip(CircleShape)
            .background(backgroundColor, CircleShape)
            .clickable(role = Role.Button, onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        // With a null title, as the other GroupHeader forms pass, the icon carries no content
        // description.
        Icon(painter = icon.painter(), contentDescription = title, tint = color)
    }
}
