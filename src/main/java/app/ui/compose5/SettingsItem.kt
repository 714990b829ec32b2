package app.ui.compose5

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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.isSpecified
import androidx.compose.ui.res.painterResource
import app.tokens.Dimens
import app.tokens.LocalAppTypography
import app.ui2.AppText
import app.ui2.AppTheme

/**
 * One tappable row of a settings list: the [icon] drawable (in [iconTint], the theme's icon colour
 * unless given), [title] with the optional [subtitle] line below it, the optional [value] at the
 * end and the chevron. A tap calls [onClick].
 */
@Composable
fun SettingsItem(
    icon: Int,
    title: String,
    subtitle: String? = null,
    value: String? = null,
    iconTint: Color = Color.Unspecified,
    onClick: () -> Unit,
) {
    val colors = AppTheme.colors
    val typography = LocalAppTypography.current
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = Dimens.itemPadding, vertical = Dimens.itemPadding),
        horizontalArrangement = Arrangement.spacedBy(Dimens.itemSpacing),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            painter = painterResource(icon),
            contentDescription = null,
            tint = if (iconTint.isSpecified) iconTint else colors.iconPrimary,
        )
        Column(modifier = Modifier.weight(1f)) {
            AppText(text = title, color = colors.textPrimary, style = typography.body.regular)
            if (subtitle != null) {
                AppText(text = subtitle, color = colors.textSecondary, style = typography.body.small)
            }
        }
        if (value != null) {
            AppText(text = value, color = colors.textSecondary, style = typography.body.regular)
        }
        // The chevron the settings rows end with (as SettingsRow draws it).
        Icon(painter = painterResource(2131231133), contentDescription = null, tint = colors.textPrimary)
    }
}
