/*
 * Holds composable lambdas that the activity log screen shares as single instances. Each color
 * lambda ignores its Color argument and returns a fixed theme color, read from AppTheme during
 * composition. The two item lambdas are LazyItemScope content for list items.
 */
package activitylog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import app.ui2.AppTheme
import app.tokens.Dimens
import app.ui.typography.TextStyles

// Shared text color providers and static list items of the activity log screen.
object ActivityLogSlotFactory {
    /**
     * A and B both yield textPrimary, while C yields textTertiary.
     */
    val labelColorA: @Composable (Color) -> Color = { AppTheme.colors.textPrimary }
    val labelColorB: @Composable (Color) -> Color = { AppTheme.colors.textPrimary }
    val labelColorC: @Composable (Color) -> Color = { AppTheme.colors.textTertiary }
    /**
     * JvmField exposes the lambda as a plain static field with no getter. It draws a full-width
     * gap of large height on the surface color.
     */
    @JvmField
    val spacerItem: @Composable LazyItemScope.() -> Unit = {
        Spacer(
            Modifier
                .height(Dimens.large)
                .background(AppTheme.colors.surface, RectangleShape)
                .fillMaxWidth(1f)
        )
    }
    /**
     * A title line from a string resource, with medium vertical padding.
     */
    @JvmField
    val captionItem: @Composable LazyItemScope.() -> Unit = {
        TextStyles.Title.Text(
            stringResource(2132017162),
            modifier = Modifier.padding(vertical = Dimens.medium)
        )
    }
    /**
     * D and F yield textSecondary, while E and G yield textTertiary.
     */
    val labelColorD: @Composable (Color) -> Color = { AppTheme.colors.textSecondary }
    val labelColorE: @Composable (Color) -> Color = { AppTheme.colors.textTertiary }
    val labelColorF: @Composable (Color) -> Color = { AppTheme.colors.textSecondary }
    val labelColorG: @Composable (Color) -> Color = { AppTheme.colors.textTertiary }
}
