/*
 * Draws a section's heading across the full width, inset at the sides and spaced above and below,
 * in the primary heading style and text colour.
 */
@file:JvmMultifileClass
@file:JvmName("SettingsComposablesKt")

package app.ui.compose5

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui2.AppText
import app.ui2.AppTheme
import app.tokens.Dimens
import app.tokens.LocalTypography

/**
 * Java callers reach this through the shared SettingsComposablesKt facade.
 */
@Composable
fun SectionTitle(text: String) {
    // The width is filled before padding, so the text is inset from both edges.
    AppText(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = Dimens.contentPadding)
            .padding(
                top = Dimens.sectionSpacing,
                bottom = Dimens.groupSpacing
            ),
        text = text,
        style = LocalTypography.current.heading.primary,
        color = AppTheme.colors.textPrimary
    )
}
