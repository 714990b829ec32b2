package surfaces

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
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
import app.tokens.AppShapes
import app.ui2.appColors

// The surfaces the remote control screens (app.ui2.RemoteComposables) draw on.

/** A card on the theme's card background: [content] in a column, kept [contentPadding] from the card's edges. */
@Composable
fun ActionCard(modifier: Modifier = Modifier, contentPadding: PaddingValues, content: @Composable ColumnScope.() -> Unit) {
    Column(
        modifier = modifier.background(appColors().background, AppShapes.card).padding(contentPadding),
        content = content,
    )
}

/**
 * A round icon button of [size]: the circle filled with [backgroundColor], the icon [iconRes]
 * tinted [tint] in its middle; a tap calls [onClick].
 */
@Composable
fun IconCircleButton(
    iconRes: Int,
    modifier: Modifier = Modifier,
    backgroundColor: Color,
    tint: Color,
    size: Dp,
    onClick: () -> Unit,
) {
    Box(
        modifier = modifier.size(size).clip(CircleShape).background(backgroundColor).clickable(onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        Icon(painter = painterResource(iconRes), contentDescription = null, tint = tint, modifier = Modifier.size(size / 2))
    }
}
