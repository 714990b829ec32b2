package app.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.tokens.Dimens
import app.tokens.LocalAppTypography
import app.ui2.AppText
import app.ui2.AppTheme

/**
 * A list's header (app.dashboard.ScreenLambda kind 2): [title] over [subtitle], and [label] below them when [showLabel]
 * (the list's own caption, e.g. what the rows under it are).
 */
@Composable
fun HeaderSection(title: String, subtitle: String, showLabel: Boolean, label: String) {
    val colors = AppTheme.colors
    val typography = LocalAppTypography.current
    Column(
        modifier = Modifier.fillMaxWidth().padding(horizontal = Dimens.contentPadding, vertical = Dimens.contentPadding),
        verticalArrangement = Arrangement.spacedBy(Dimens.itemSpacing),
    ) {
        AppText(text = title, color = colors.textPrimary, style = typography.heading.regular)
        AppText(text = subtitle, color = colors.textSecondary, style = typography.body.regular)
        if (showLabel) AppText(text = label, color = colors.textSecondary, style = typography.label.regular)
    }
}
