package app.ui.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.badge.IconBadgeState
import app.ui2.AppTheme

/**
 * A card's leading icon badge for [state] (app.ui.SelectableCardContent): the icon in the accent colour on the
 * accent container when active, in the disabled text colour when inactive, else in the primary text colour, each
 * on the secondary background ([app.ui2.IconBadge]).
 */
@Composable
fun IconBadge(state: IconBadgeState, modifier: Modifier = Modifier) {
    val colors = AppTheme.colors
    when {
        state.active -> app.ui2.IconBadge(state.iconRes, colors.accent, colors.accentContainer, modifier)
        state.inactive -> app.ui2.IconBadge(state.iconRes, colors.textDisabled, colors.backgroundSecondary, modifier)
        else -> app.ui2.IconBadge(state.iconRes, colors.textPrimary, colors.backgroundSecondary, modifier)
    }
}
