package app.ui.compose5

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.tokens.Dimens
import app.tokens.LocalTypography
import app.ui2.AppTheme

/**
 * A press-type row of a shortcut button's reassignment card: the icon, the press type's [title] and,
 * when set, the scene it starts ([subtitle]), then the action label. A tap calls [onClick] while
 * [enabled]; the row reads out [contentDescription].
 */
@Composable
fun ClickActionRow(title: Int, subtitle: String?, iconRes: Int, contentDescription: Int, onClick: () -> Unit, enabled: Boolean) {
    val description = stringResource(contentDescription)
    val color = if (enabled) AppTheme.colors.textPrimary else AppTheme.colors.textDisabled
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(enabled = enabled, onClick = onClick)
            .semantics { this.contentDescription = description }
            .padding(Dimens.contentPadding),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(Dimens.itemSpacing),
    ) {
        Image(painterResource(iconRes), contentDescription = null, modifier = Modifier.size(24.dp), colorFilter = ColorFilter.tint(color))
        Column(Modifier.weight(1f)) {
            Text(stringResource(title), color = color, style = LocalTypography.current.body.regular)
            if (subtitle != null) Text(subtitle, color = AppTheme.colors.textSecondary, style = LocalTypography.current.body.small)
        }
        Text(description, color = if (enabled) AppTheme.colors.accent else AppTheme.colors.textDisabled, style = LocalTypography.current.body.small)
    }
}

/** The chevron that opens or closes a group: a tap hands the opposite of [expanded] to [onExpandedChange]. */
@Composable
fun ExpandToggle(expanded: Boolean, onExpandedChange: (Boolean) -> Unit) =
    Image(
        painter = painterResource(if (expanded) app.R.drawable.ic_collapse else app.R.drawable.ic_expand),
        contentDescription = null,
        modifier = Modifier.size(24.dp).clickable { onExpandedChange(!expanded) },
        colorFilter = ColorFilter.tint(AppTheme.colors.textPrimary),
    )
