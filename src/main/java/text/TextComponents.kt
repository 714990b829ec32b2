package text

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics as withSemantics
import app.tokens.LocalAppTypography
import app.ui2.AppText
import app.ui2.AppTheme

/**
 * The settings rows' two text kinds: a row's title (the body style, bold, primary colour) and its
 * body text (the smaller body style, secondary colour); [semantics] adds to what accessibility
 * services read for the text.
 */
object TextComponents {

    @Composable
    fun Title(
        text: String,
        modifier: Modifier = Modifier,
        semantics: SemanticsPropertyReceiver.() -> Unit = {},
    ) = AppText(
        modifier = modifier.withSemantics(properties = semantics),
        text = text,
        color = AppTheme.colors.textPrimary,
        style = LocalAppTypography.current.body.emphasis,
    )

    @Composable
    fun Body(
        text: String,
        modifier: Modifier = Modifier,
        semantics: SemanticsPropertyReceiver.() -> Unit = {},
    ) = AppText(
        modifier = modifier.withSemantics(properties = semantics),
        text = text,
        color = AppTheme.colors.textSecondary,
        style = LocalAppTypography.current.body.medium,
    )
}
