/*
 * Lays out the junction screen's body inside the caller's column: a hint, a confirmation label, a
 * rounded card holding the energy logo and a closing label, one below the other. The column is
 * padded only at its sides. The theme's primary colour is read once and used as the card's
 * background. The function takes no parameters and keeps no state.
 */
package energy.poa

import androidx.compose.foundation.Image
import com.selravik.system2.R
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp
import app.tokens.Dimens
import app.tokens.SpacingTokens
import app.ui.lambdas2.ComposeVariants
import app.ui2.ColorUtils
import app.ui2.EmojiComposables
import app.ui2.stringResource

@Composable
internal fun ColumnScope.PoaScreenContent() {
    // Read once here so the card below can use the same theme colour as its background.
    val primaryColor = EmojiComposables.getThemeColor(R.color.primary)
    Column(
        Modifier
            .padding(
                start = Dimens.contentSpacing, top = 0.dp,
                end = Dimens.contentSpacing, bottom = 0.dp
            )
            .fillMaxWidth(1f)
    ) {
        ComposeVariants.primary.hintText(
            text = stringResource(R.string.additional_energy_provider_vrchni)
        )
        ComposeVariants.secondary.textFieldLabel(
            text = stringResource(R.string.confirm_energy_provider),
            modifier = Modifier.padding(top = Dimens.contentSpacing)
        )
        // The clip comes after the top padding, so the rounded corners shape the card itself while
        // the padding stays outside the shape.
        Box(
            Modifier
                .padding(top = Dimens.contentSpacing)
                .clip(RoundedCornerShape(SpacingTokens.XLarge))
        ) {
            // The background is drawn before the bottom padding, so the colour also fills that
            // padding and the logo sits above a coloured strip.
            Column(
                Modifier
                    .fillMaxSize(1f)
                    .background(primaryColor)
                    .padding(bottom = Dimens.cardBottomPadding),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The logo is decorative: a null content description keeps it out of accessibility
                // announcements.
                Image(
                    painter = ColorUtils.painterResource(
                        R.drawable.ic_logo_energy
                    ),
                    contentDescription = null,
                    modifier = Modifier.padding(
                        horizontal = Dimens.logoHorizontalPadding,
                        vertical = Dimens.logoVerticalPadding
                    )
                )
            }
        }
        // The closing label gets its own top padding (footerTopPadding) to set it apart from the
        // card.
        ComposeVariants.primary.textFieldLabel(
            text = stringResource(R.string.unable_poa),
            modifier = Modifier.padding(top = Dimens.footerTopPadding)
        )
    }
}
