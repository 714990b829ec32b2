@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.panels

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import app.detail.DetailActions
import app.detail.DetailState
import app.overview.OverviewActions
import app.overview.OverviewState
import app.scene.ui.SwatchIconButton
import app.tokens.Dimens
import app.ui.compose5.MoreColorsButton

/**
 * The body of app.devices.onboarding.ScreenLambda's panels, run in their BoxWithConstraints:
 * - the detail panel (a light group's state and its swatch actions): the group's last used swatches (the first
 *   three, the selected one marked), each picking its colour, and the more colours button;
 * - the overview panel: one row a group (its room name), picking that group.
 */
class PanelContentLambda private constructor(
    private val detailState: DetailState?,
    private val detailActions: DetailActions?,
    private val overviewState: OverviewState?,
    private val overviewActions: OverviewActions?,
) : (BoxWithConstraintsScope, Composer, Int) -> Unit {

    constructor(state: DetailState, actions: DetailActions) : this(state, actions, null, null)

    constructor(state: OverviewState, actions: OverviewActions) : this(null, null, state, actions)

    override fun invoke(scope: BoxWithConstraintsScope, composer: Composer, changed: Int) {
        // As every compiled body: with nothing changed (low bits 2) and the composer skipping, the group is reused.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        invokeComposable(composer) {
            if (detailState != null && detailActions != null) {
                val state = detailState
                val actions = detailActions
                Row(
                    modifier = Modifier.padding(Dimens.screenPadding),
                    horizontalArrangement = Arrangement.spacedBy(Dimens.rowSpacing),
                ) {
                    state.lastUsedSwatches.take(3).forEach { swatch ->
                        SwatchIconButton(
                            swatch = swatch,
                            selected = swatch == state.selectedSwatch,
                            onClick = { actions.onColorSelected(swatch) },
                        )
                    }
                    MoreColorsButton(onMoreColorsClicked = actions::onMoreColorsClick)
                }
            } else if (overviewState != null && overviewActions != null) {
                val actions = overviewActions
                Column(Modifier.fillMaxWidth()) {
                    overviewState.groups.forEach { group ->
                        Text(
                            text = group.roomName,
                            modifier = Modifier
                                .fillMaxWidth()
                                .clickable { actions.onGroupSelected(group) }
                                .padding(Dimens.screenPadding),
                        )
                    }
                }
            }
        }
    }
}
