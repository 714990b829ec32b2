/*
 * Draws a circular filled icon button at one given size, with both of its colours supplied by the
 * caller. Only resource-backed icons are drawn inside it.
 */
package app.ui.compose5

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.FilledIconButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import app.ui.icons.IconSource

/** A round button of [size] in [containerColor] that shows [icon] in [contentColor]. */
@Composable
fun RoundIconButton(
    icon: IconSource,
    contentColor: Color,
    containerColor: Color,
    size: Dp,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The size is chained after the caller's modifier, so any size that modifier already sets
    // constrains this one. contentColor reaches the Icon through the button's content colour.
    FilledIconButton(
        onClick = onClick,
        modifier = modifier.size(size),
        shape = CircleShape,
        colors = IconButtonDefaults.filledIconButtonColors(containerColor = containerColor, contentColor = contentColor),
    ) {
        // Any IconSource other than Resource leaves the button empty but still clickable; the null
        // description gives screen readers no label.
        if (icon is IconSource.Resource) Icon(painterResource(icon.resId), contentDescription = null)
    }
}
