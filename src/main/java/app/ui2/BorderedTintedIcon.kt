package app.ui2

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp

/**
 * The drawable [iconRes] tinted [iconColor] on a round [backgroundColor], ringed by a [borderWidth]
 * border in [borderColor] (a scene's action tile, a colour swatch). The caller's [modifier] sets the
 * size; with [onClick] the circle is clickable. The border has no default, so calls without one keep
 * resolving to the plain [TintedIcon].
 */
@Composable
fun TintedIcon(
    @DrawableRes iconRes: Int,
    iconColor: Color,
    backgroundColor: Color,
    modifier: Modifier = Modifier,
    borderColor: Color,
    borderWidth: Dp,
    onClick: (() -> Unit)? = null,
) {
    val clickModifier = if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier
    Box(
        modifier = modifier
            .clip(CircleShape)
            .background(backgroundColor)
            .border(borderWidth, borderColor, CircleShape)
            .then(clickModifier),
        contentAlignment = Alignment.Center,
    ) {
        Icon(painterResource(iconRes), contentDescription = null, tint = iconColor)
    }
}
