package app.ui.compose5

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import ui.text.IconResource

/**
 * [GroupHeader] in the form the colour swatch button calls it (ColorPickerScreens.SwatchIconButton): the drawable
 * [icon] tinted [tint] on a [bg] circle, no title.
 */
@Composable
fun GroupHeader(
    icon: Int,
    tint: Color,
    bg: Color,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    size: Dp = 48.dp,
) = GroupHeader(icon = IconResource(icon), title = null, color = tint, backgroundColor = bg, onClick = onClick, modifier = modifier, size = size)
