package app.purifier.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.tokens.LocalAppTypography
import app.ui.lambdas2.ComposeVariants
import app.ui.tokens.ColorTokens

/** The accented texts of the power card (its reading and its side label), under the name it reads them by. */
val ComposeVariants.Companion.Accent: AccentTexts get() = AccentTexts

/** Texts in the theme's accent colour: a reading in the headline style, a label in the label style. */
object AccentTexts {
    /** A reading; a null [text] shows nothing. */
    @Composable
    fun Value(text: String?, modifier: Modifier = Modifier) {
        Text(
            text ?: "",
            modifier,
            color = ColorTokens.colors.accent,
            maxLines = 1,
            style = LocalAppTypography.current.headline.small,
        )
    }

    /** A one-line label; a null [text] shows nothing. */
    @Composable
    fun Label(text: String?, modifier: Modifier = Modifier) {
        Text(
            text ?: "",
            modifier,
            color = ColorTokens.colors.accent,
            maxLines = 1,
            style = LocalAppTypography.current.label.regular,
        )
    }
}
