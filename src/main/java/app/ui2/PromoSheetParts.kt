/*
 * Supplies two layout pieces for a promotion sheet: a full-width bar that lays out whatever action
 * buttons it is given, and a feature line of icon beside text. Both take spacing from the Dimens
 * tokens, and FeatureItem reads colour and type style from composition locals.
 */
package app.ui2

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.tokens.Dimens
import app.tokens.LocalAppTypography

/** A bar of actions (buttons) in a row across the full width, padded and centred vertically. */
@Composable
fun ActionBar(modifier: Modifier = Modifier, content: @Composable RowScope.() -> Unit) {
    // Padding comes after fillMaxWidth, so the buttons sit Dimens.medium inside the full width.
    // spacedBy adds Dimens.small only between buttons, not at the ends.
    Row(
        modifier = modifier.fillMaxWidth().padding(Dimens.medium),
        horizontalArrangement = Arrangement.spacedBy(Dimens.small),
        verticalAlignment = Alignment.CenterVertically,
        content = content,
    )
}

/** One feature of a promotion: its [iconRes] icon beside the [textRes] text. */
@Composable
fun FeatureItem(modifier: Modifier, @StringRes textRes: Int, @DrawableRes iconRes: Int) {
    Row(modifier = modifier, horizontalArrangement = Arrangement.spacedBy(Dimens.medium), verticalAlignment = Alignment.CenterVertically) {
        // A null contentDescription keeps the icon out of accessibility reading, so only the text
        // beside it is announced. The tint matches the text colour.
        Icon(painterResource(iconRes), contentDescription = null, tint = LocalAppColors.current.textPrimary)
        Text(stringResource(textRes), color = LocalAppColors.current.textPrimary, style = LocalAppTypography.current.body.regular)
    }
}
