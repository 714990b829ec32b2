package app.ui.pressaction

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.tokens.Dimens
import app.tokens.LocalAppTypography
import app.ui2.AppText
import app.ui2.AppTheme
import pressType.PressType

/**
 * One press of a shortcut button (single, double or long press) as a tappable row: the press's
 * icon, its title and below it the linked scene's name, or the action text while no scene is
 * linked, then the chevron. A button without that press ([pressType] null) shows no row.
 */
@Composable
fun singlePressRow(
    modifier: Modifier = Modifier,
    pressType: PressType?,
    onClick: () -> Unit,
) {
    if (pressType == null) return
    val colors = AppTheme.colors
    val typography = LocalAppTypography.current
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(vertical = Dimens.itemPadding),
        horizontalArrangement = Arrangement.spacedBy(Dimens.itemSpacing),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(painter = painterResource(pressType.iconRes), contentDescription = null, tint = colors.iconPrimary)
        Column(modifier = Modifier.weight(1f)) {
            AppText(text = stringResource(pressType.titleRes), color = colors.textPrimary, style = typography.body.regular)
            AppText(
                text = pressType.sceneName ?: stringResource(pressType.actionRes),
                color = colors.textSecondary,
                style = typography.body.small,
            )
        }
        // The chevron the settings rows end with (as SettingsItem draws it).
        Icon(painter = painterResource(2131231133), contentDescription = null, tint = colors.textPrimary)
    }
}
