package app.ui.cards

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.tokens.LocalAppTypography
import app.ui2.AppTheme
import com.selravik.system2.R

/**
 * The text lines of a studio outlined card's list item (app.ui.ClickableModifier's card content):
 * its title in the body style, and the line under it in the small body style and secondary colour.
 */
object StudioCardDefaults {

    val headline: @Composable () -> Unit = {
        Text(
            stringResource(R.string.studio_card_headline),
            color = AppTheme.colors.textPrimary,
            style = LocalAppTypography.current.body.regular,
        )
    }

    val supporting: @Composable () -> Unit = {
        Text(
            stringResource(R.string.studio_card_supporting),
            color = AppTheme.colors.textSecondary,
            style = LocalAppTypography.current.body.small,
        )
    }
}
