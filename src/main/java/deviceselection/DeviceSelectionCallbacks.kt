package deviceselection

import app.devices.selection.DeviceSelectionViewModel
import kotlinx.coroutines.flow.update

/**
 * The device picker's filter chips callback (app/dashboard ScreenSectionLambda, kind 0): the index of the picked
 * filter becomes the selection's selected filter, which the picker's content switches on (by room or by group).
 */
class DeviceSelectionCallbacks(@JvmField val viewModel: DeviceSelectionViewModel, @JvmField val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        viewModel.selectionState.state.update { it.copy(selectedFilter = value as Int) }
    }
}
