package app.ui.cards

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedCard
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.tokens.BorderWidths
import app.tokens.Dimens
import app.tokens.LocalAppTypography
import app.ui2.AppText
import app.ui2.AppTheme

/**
 * A tappable information card: the info icon beside the [title] string with the [text] string
 * below it; a tap calls [onClick] (which shows more about it).
 */
@Composable
fun InfoCard(@StringRes title: Int, @StringRes text: Int, onClick: () -> Unit) {
    val colors = AppTheme.colors
    val typography = LocalAppTypography.current
    OutlinedCard(onClick = onClick, modifier = Modifier.fillMaxWidth()) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(Dimens.itemPadding),
            horizontalArrangement = Arrangement.spacedBy(Dimens.itemSpacing),
            verticalAlignment = Alignment.Top,
        ) {
            Icon(Icons.Outlined.Info, contentDescription = null, tint = colors.textPrimary)
            Column(modifier = Modifier.weight(1f)) {
                AppText(text = stringResource(title), color = colors.textPrimary, style = typography.title.regular)
                AppText(text = stringResource(text), color = colors.textSecondary, style = typography.body.small)
            }
        }
    }
}

/** An icon button showing the [icon] drawable; a tap calls [onClick]. */
@Composable
fun ActionIconButton(@DrawableRes icon: Int, modifier: Modifier = Modifier, onClick: () -> Unit) {
    IconButton(onClick = onClick, modifier = modifier) {
        Icon(painter = painterResource(icon), contentDescription = null, tint = AppTheme.colors.textPrimary)
    }
}

/**
 * A device card: [content] stacked inside an outlined card with a [borderWidth] (dp) border in the
 * theme's border colour, inset by [contentPadding].
 */
@Composable
fun DeviceCard(
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(Dimens.itemPadding),
    borderWidth: Float = BorderWidths.thin.value,
    content: @Composable ColumnScope.() -> Unit,
) {
    OutlinedCard(modifier = modifier, border = BorderStroke(borderWidth.dp, AppTheme.colors.border)) {
        Column(modifier = Modifier.padding(contentPadding), content = content)
    }
}
