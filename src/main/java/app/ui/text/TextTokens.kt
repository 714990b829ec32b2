package app.ui.text

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import app.tokens.LocalAppTypography
import app.tokens.TextStyleSet
import app.ui2.AppText
import app.ui2.AppTheme

/** The text colours of the type tokens: the theme's primary, secondary and tertiary text colours. */
enum class TextColor {
    Primary,
    Secondary,
    Tertiary;

    /** This colour in the current theme. */
    val color: Color
        @Composable
        get() = when (this) {
            Primary -> AppTheme.colors.textPrimary
            Secondary -> AppTheme.colors.textSecondary
            Tertiary -> AppTheme.colors.textTertiary
        }
}

/**
 * A role of the type scale ([Body] text or [Caption]s) drawn in a [TextColor]: [Text] in the role's
 * own size, [Title] in its bold form.
 */
class TextToken private constructor(
    private val regular: @Composable () -> TextStyle,
    private val bold: @Composable () -> TextStyle,
) {
    /** [text] in this role's size and [textColor] (the primary text colour unless given). */
    @Composable
    fun Text(text: String, modifier: Modifier = Modifier, textColor: TextColor = TextColor.Primary) {
        AppText(modifier = modifier, text = text, color = textColor.color, style = regular())
    }

    /** [text] as the heading line of a block: this role's bold form in [textColor]. */
    @Composable
    fun Title(text: String, modifier: Modifier = Modifier, textColor: TextColor = TextColor.Primary) {
        AppText(modifier = modifier, text = text, color = textColor.color, style = bold())
    }

    companion object {
        /** Running text: the body style. */
        @JvmField
        val Body = TextToken({ LocalAppTypography.current.body.regular }, { LocalAppTypography.current.body.emphasis })

        /** Small print under a line: the small body size. */
        @JvmField
        val Caption = TextToken({ LocalAppTypography.current.body.small }, { smallBold(LocalAppTypography.current.body) })

        private fun smallBold(set: TextStyleSet): TextStyle = set.small.copy(fontWeight = set.emphasis.fontWeight)
    }
}
