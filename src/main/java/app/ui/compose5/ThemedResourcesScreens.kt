package app.ui.compose5

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.overview.OverviewUiState
import app.overviewui.OverviewActions
import app.panels.PanelActions
import app.panels.PanelState
import app.scene.ui.SwatchIconButton
import app.tokens.Dimens
import app.tokens.LocalAppTypography
import app.ui2.AppTheme
import app.ui2.AppTopBar
import app.ui2.BackButton

/** The light groups' overview and colour panel under the holder name their Java restart lambdas call (DashboardContentLambda kinds 12 and 13). */
object ThemedResources {
    /**
     * The light groups' overview: back arrow ([OverviewActions.onBack]) and one row a group (its
     * room name; the picked one in the primary text colour), a tap picking it.
     */
    @JvmStatic
    @Composable
    fun OverviewContent(state: OverviewUiState, actions: OverviewActions) {
        Column(modifier = Modifier.fillMaxSize()) {
            AppTopBar(leftContent = { BackButton(actions::onBack) })
            state.groups.forEach { group ->
                Text(
                    text = group.roomName,
                    color = if (group == state.selectedGroup) AppTheme.colors.textPrimary else AppTheme.colors.textSecondary,
                    style = LocalAppTypography.current.body.regular,
                    modifier = Modifier.fillMaxWidth().clickable { actions.onGroupSelected(group) }.padding(Dimens.screenPadding),
                )
            }
        }
    }

    /**
     * A light group's colour panel: its first three last used colours (the selected one marked), each
     * picking its colour, then the more colours button.
     */
    @JvmStatic
    @Composable
    fun PanelContent(state: PanelState, actions: PanelActions) {
        Row(modifier = Modifier.padding(Dimens.screenPadding), horizontalArrangement = Arrangement.spacedBy(Dimens.screenPadding)) {
            state.group.lastUsedSwatches.take(3).forEach { swatch ->
                SwatchIconButton(swatch = swatch, selected = swatch == state.group.selectedSwatch, onClick = { actions.onColorSelected(swatch) })
            }
            MoreColorsButton(onMoreColorsClicked = actions::onMoreColorsClick)
        }
    }
}
