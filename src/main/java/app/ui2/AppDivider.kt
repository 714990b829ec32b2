package app.ui2

import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** Which way a divider line runs. */
enum class DividerOrientation {
    Horizontal,
    Vertical,
}

/**
 * The app's divider: a thin line in the theme's divider colour, across the available width
 * ([DividerOrientation.Horizontal]) or height ([DividerOrientation.Vertical]).
 */
@Composable
fun AppDivider(modifier: Modifier = Modifier, orientation: DividerOrientation = DividerOrientation.Horizontal) =
    when (orientation) {
        DividerOrientation.Horizontal -> HorizontalDivider(modifier, color = AppTheme.colors.divider)
        DividerOrientation.Vertical -> VerticalDivider(modifier, color = AppTheme.colors.divider)
    }
