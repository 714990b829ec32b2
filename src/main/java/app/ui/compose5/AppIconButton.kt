package app.ui.compose5

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource

/**
 * A top-bar icon button: the [iconRes] drawable in [tint], read out as [contentDescription], with
 * the optional [badge] drawn over the icon's top end corner. A tap calls [onClick].
 */
@Composable
fun AppIconButton(
    iconRes: Int,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    tint: Color = LocalContentColor.current,
    badge: (@Composable () -> Unit)? = null,
    onClick: () -> Unit,
) {
    IconButton(onClick = onClick, modifier = modifier) {
        Box {
            Icon(painter = painterResource(iconRes), contentDescription = contentDescription, tint = tint)
            if (badge != null) {
                Box(modifier = Modifier.align(Alignment.TopEnd)) { badge() }
            }
        }
    }
}
