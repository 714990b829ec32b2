package app.ui2

import androidx.annotation.DrawableRes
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
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The drawable [drawableRes] tinted [tint] on a round [background] of [size], such as a close
 * button laid over an image. With [onClick] the circle is clickable.
 */
@Composable
fun TintedIcon(
    @DrawableRes drawableRes: Int,
    tint: Color,
    background: Color,
    modifier: Modifier = Modifier,
    size: Dp = 48.dp,
    onClick: (() -> Unit)? = null,
) {
    val clickModifier = if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier
    Box(
        modifier = modifier.size(size).clip(CircleShape).background(background).then(clickModifier),
        contentAlignment = Alignment.Center,
    ) {
        Icon(painterResource(drawableRes), contentDescription = null, tint = tint)
    }
}
