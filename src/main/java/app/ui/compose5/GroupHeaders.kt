package app.ui.compose5

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import ui.text.IconValue

/**
 * [GroupHeader] under the parameter names the room icon editor passes: the icon [name] tinted
 * [labelColor] in a [selectedColor] circle [innerPadding] wide; a tap calls [onCollapse].
 */
@Composable
fun GroupHeader(name: IconValue, labelColor: Color, selectedColor: Color, innerPadding: Dp, onCollapse: () -> Unit) =
    GroupHeader(
        icon = name,
        title = null,
        color = labelColor,
        backgroundColor = selectedColor,
        onClick = onCollapse,
        size = innerPadding,
    )
