/*
 * Draws the "new" badge as one small text in the background colour on an accent-coloured pill,
 * sized by the text plus its horizontal padding.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package widgets

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.tokens.Dimens
import app.tokens.LocalAppTypography
import app.ui2.LocalAppColors
import com.selravik.system2.R

/**
 * The "new" badge on a card's corner, in the compiled form ScreenSectionLambda's energy data card calls it (placed
 * by [modifier]).
 */
object Badges {

    @JvmStatic
    fun Badge(modifier: Modifier, composer: Composer, changed: Int) = invokeComposable(composer) {
        val colors = LocalAppColors.current
        // RoundedCornerShape(50) rounds each corner by 50 percent of the shorter side, which turns
        // the background into a pill. The background is set before the padding, so the accent also
        // fills the padded area.
        Text(
            stringResource(R.string.badge_new),
            modifier = modifier.background(colors.accent, RoundedCornerShape(50)).padding(horizontal = Dimens.itemSpacing),
            style = LocalAppTypography.current.body.small,
            color = colors.background,
        )
    }
}
