package app.ui2

import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import app.ui.components.AlternateActionIcons

/**
 * An icon-only action button (the action tiles): the [iconId] drawable in the accent colour for
 * [AlternateActionIcons], in the text colour for the other styles ([app.ui.components.ActionIcons]); a tap calls [onClick].
 */
@Composable
fun ActionButton(
    modifier: Modifier = Modifier,
    iconId: Int,
    contentDescription: String?,
    colorFilter: ButtonType,
    onClick: () -> Unit,
) = IconButton(onClick = onClick, modifier = modifier) {
    Icon(
        painter = painterResource(iconId),
        contentDescription = contentDescription,
        tint = if (colorFilter == AlternateActionIcons) AppTheme.colors().accent else AppTheme.colors().textPrimary,
    )
}
