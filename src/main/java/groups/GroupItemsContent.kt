@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package groups

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import app.dashboard.sensor.GroupSelectionState
import app.dashboard.sensor.GroupSelectionViewModel
import app.tokens.SpacingTokens
import app.ui2.StateCollector
import com.selravik.system2.screen.dashboard.common.device.groupselection.DeviceGroupSelectionModels.DeviceGrouping

/**
 * The grouping row of a device group selection (the settings' GroupSelectionContent, kind 29, the only kind a call
 * site creates): the selected devices (when there is a selected list), rooms and device types as filter chips, the
 * state's grouping chosen; a tap shows that grouping.
 */
class GroupItemsContent(
    private val kind: Int,
    private val state: GroupSelectionState,
    private val viewModel: GroupSelectionViewModel,
) : Function3<LazyItemScope, Composer, Int, Unit> {

    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            invokeComposable(composer) {
                val groupings = buildList {
                    if (state.selectedDevicesList != null) add(DeviceGrouping.Selected)
                    add(DeviceGrouping.Rooms)
                    add(DeviceGrouping.DeviceType)
                }
                StateCollector.filterRow(
                    modifier = Modifier.padding(horizontal = SpacingTokens.large, vertical = SpacingTokens.medium),
                    options = state.buttonLabelResIds,
                    selectedIndex = state.kind,
                    onSelect = { index -> viewModel.updateStateFlow { it?.copy(selectedGrouping = groupings[index]) } },
                )
            }
        }
    }
}
