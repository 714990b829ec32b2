/*
 * Turns each scene the repository emits into device-selection state. Only a wakeup scene changes
 * anything: the ids of its lights are gathered, with each light set expanded into its members. The
 * scene name, the selected ids, the filter options and the edit flag are written into the shared
 * state. The same ids are then passed to the tracked selection.
 */
package app.devices.selection

import app.device.model.LightDevice
import app.device.model.LightDeviceSet
import com.selravik.system2.legacy_app.screens.dashboard.devices.config.model.DeviceSelectionUiState
import kotlinx.coroutines.flow.update
import scene.DataState
import scene.OpenAndCloseSensorScene
import scene.UserScene
import scene.WakeupScene
import scene.WaterLeakSensorScene

class ApplyFilterResult(
    val viewModel: DeviceSelectionViewModel
) {
    operator fun invoke(dataState: DataState) {
        when (dataState) {
            // Other scene types leave the selection untouched
            is OpenAndCloseSensorScene, is UserScene, is WaterLeakSensorScene -> Unit
            is WakeupScene -> {
                // The ids come from two flattenings, first each entry's lights and then each light
                // or set. A plain light "a" plus a set with members "b" and "c" gives
                // {"a","b","c"}, and toSet keeps a device listed twice only once.
                val selectedIds = dataState.lights.flatMap { it.lights }.flatMap {
                    when (it) {
                        is LightDevice -> listOf(it.id)
                        is LightDeviceSet -> it.members.map { it.id }
                    }
                }.toSet()

                // update is a compare-and-set loop on the state flow, so this lambda may run more
                // than once and must stay free of side effects.
                viewModel.selectionState.state.update { current ->
                    val sceneId = dataState.sceneId
                    // Whether a scene id is present decides both the mode flag and the filter
                    // option set, so the two always agree.
                    val isEditScene = sceneId != null

                    current.copy(
                        sceneName = dataState.sceneName,
                        selectedIds = selectedIds,
                        filterOptions = if (sceneId == null) {
                            DeviceSelectionUiState.createFilterOptions
                        } else {
                            DeviceSelectionUiState.editFilterOptions
                        },
                        isEditScene = isEditScene,
                    )
                }

                // This runs after the state copy, so both the flow and the tracked selection hold
                // the same id set.
                viewModel.selectionState.setSelectedDevices(selectedIds)
            }
        }
    }
}
