package app.ui.text

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.tokens.LocalAppTypography
import app.ui2.AppText
import app.ui2.AppTheme

/** A screen's or section's title: [text] in the regular heading style and the primary text colour. */
@Composable
fun SkapaTitleText(text: String, modifier: Modifier = Modifier) {
    AppText(
        modifier = modifier,
        text = text,
        color = AppTheme.colors.textPrimary,
        style = LocalAppTypography.current.heading.regular,
    )
}

/** Running text under a title: [text] in the regular body style and the primary text colour. */
@Composable
fun SkapaBodyText(text: String, modifier: Modifier = Modifier) {
    AppText(
        modifier = modifier,
        text = text,
        color = AppTheme.colors.textPrimary,
        style = LocalAppTypography.current.body.regular,
    )
}

/** A line of standard (regular body) text in white, for dark surfaces. */
@Composable
fun StandardTextWhite(text: String, modifier: Modifier = Modifier) {
    AppText(
        modifier = modifier,
        text = text,
        color = androidx.compose.ui.graphics.Color.White,
        style = LocalAppTypography.current.body.regular,
    )
}
