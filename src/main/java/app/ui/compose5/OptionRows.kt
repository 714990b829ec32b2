/*
 * Draws one row of a single-choice list. The enabled flag decides both whether the row takes taps
 * and which theme colours its icon and text use, while selection only moves the radio mark.
 */
package app.ui.compose5

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.RadioButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.tokens.Dimens
import app.tokens.LocalAppTypography
import app.ui2.AppText
import app.ui2.AppTheme

/**
 * One choice of a single-choice list: the [icon], the [title] text with the optional [subtitle]
 * below it and a radio mark that is on when [isSelected]; a tap calls [onClick] unless not
 * [isEnabled]. [showDivider] draws a line under the row.
 */
@Composable
fun ActionTextRow(
    @DrawableRes icon: Int,
    @StringRes title: Int,
    subtitle: String? = null,
    isSelected: Boolean,
    showDivider: Boolean = false,
    isEnabled: Boolean = true,
    onClick: () -> Unit,
) {
    val colors = AppTheme.colors
    val typography = LocalAppTypography.current
    Column(modifier = Modifier.fillMaxWidth()) {
        // The whole row is the tap target; when disabled, clickable ignores taps.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(enabled = isEnabled, onClick = onClick)
                .padding(vertical = Dimens.itemPadding),
            horizontalArrangement = Arrangement.spacedBy(Dimens.itemSpacing),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A disabled row swaps each colour for the disabled one, so the icon, title and
            // subtitle grey out together.
            Icon(
                painter = painterResource(icon),
                contentDescription = null,
                tint = if (isEnabled) colors.textPrimary else colors.textDisabled,
            )
            // Weight 1f gives the text the width left after the icon and radio mark, so a long
            // title wraps instead of pushing the mark aside.
            Column(modifier = Modifier.weight(1f)) {
                AppText(
                    text = stringResource(title),
                    color = if (isEnabled) colors.textPrimary else colors.textDisabled,
                    style = typography.body.regular,
                )
                if (subtitle != null) {
                    AppText(
                        text = subtitle,
                        color = if (isEnabled) colors.textSecondary else colors.textDisabled,
                        style = typography.body.small,
                    )
                }
            }
            // The null onClick makes the mark display-only; taps reach onClick through the row's
            // clickable.
            RadioButton(selected = isSelected, onClick = null, enabled = isEnabled)
        }
        // The divider sits outside the clickable row, so it takes no taps and none of the row's
        // padding.
        if (showDivider) {
            HorizontalDivider(color = colors.divider)
        }
    }
}
