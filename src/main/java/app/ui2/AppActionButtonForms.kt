package app.ui2

import androidx.compose.material3.FilledIconButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import app.ui.components.ItemStyleDefault

/**
 * An icon action of a screen ([iconRes], described by [contentDescription]): filled in the main style
 * ([ItemStyleDefault]), a plain icon button in the others (ButtonStyles.Icon); a tap calls [onClick].
 */
@Composable
fun AppActionButton(iconRes: Int, contentDescription: String?, style: ButtonType, onClick: () -> Unit) {
    val icon = @Composable { Icon(painterResource(iconRes), contentDescription) }
    if (style == ItemStyleDefault) FilledIconButton(onClick = onClick) { icon() } else IconButton(onClick = onClick) { icon() }
}
