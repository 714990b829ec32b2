package app.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.tokens.AppShapes
import app.tokens.BorderWidths
import app.tokens.Dimens
import app.tokens.LocalAppTypography

/**
 * A warning banner with its own texts (the remote's source picker warns that the chosen source
 * still lacks its permission): [title] in bold over [message], on a light warning tint framed in
 * the warning colour. The text-less form is the end trigger's fixed warning.
 */
@Composable
fun WarningBanner(title: String, message: String, modifier: Modifier = Modifier) {
    val colors = appColors()
    val typography = LocalAppTypography.current
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(colors.warning.copy(alpha = 0.1f), AppShapes.banner)
            .border(BorderWidths.item, colors.warning, AppShapes.banner)
            .padding(Dimens.cardPadding),
    ) {
        Text(text = title, color = colors.textPrimary, style = typography.body.emphasis)
        Text(
            text = message,
            modifier = Modifier.padding(top = Dimens.textSpacing),
            color = colors.textPrimary,
            style = typography.body.regular,
        )
    }
}
