/*
 * Draws one warning card for callers that pass a composer and changed flags, with invokeComposable
 * running the layout in that composer. The card is a row on the theme's surfaceVariant with
 * rounded corners. It holds the icon tinted in the warning colour and a column with the title as
 * heading above the body text.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import app.tokens.Dimens
import app.ui2.LocalAppColors
import app.ui2.TextVariant

/** The onboarding warnings' cards, in the form the hand-lowered screens call them (composer, changed flags). */
object WarningCards {
    /** A card with the warning's [iconRes], its [title] as a heading and the warning [text] below. */
    @JvmStatic
    fun warningCard(iconRes: Int, title: String, text: String, composer: Composer, changed: Int) {
        invokeComposable(composer) {
            // These colours are read once from the composition and serve both the background and
            // the icon tint.
            val colors = LocalAppColors.current
            // The first padding lies outside the background, spacing stacked cards apart; the
            // second lies inside, spacing the content from the card edge.
            Row(
                Modifier.fillMaxWidth()
                    .padding(vertical = Dimens.spaceXSmall)
                    .background(colors.surfaceVariant, RoundedCornerShape(Dimens.cornerRadius))
                    .padding(Dimens.spaceMedium),
                horizontalArrangement = Arrangement.spacedBy(Dimens.spaceSmall),
                verticalAlignment = Alignment.Top,
            ) {
                // There is no content description because the title beside the icon carries the
                // meaning for accessibility services.
                Icon(painterResource(iconRes), contentDescription = null, modifier = Modifier.size(Dimens.iconSize), tint = colors.warning)
                Column(verticalArrangement = Arrangement.spacedBy(Dimens.spaceXSmall)) {
                    TextVariant.Primary.Heading.Text(title)
                    TextVariant.Secondary.Body.Text(text)
                }
            }
        }
    }
}
