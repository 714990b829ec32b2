/*
 * Selects a circadian preset in the view model's UI state and then sends the preset's setup to the
 * device repository. The state is updated with a compare-and-set retry loop, so a write made at
 * the same time by another coroutine is not lost.
 */
package app.devices.edit

import app.devices5.DeviceRepository
import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.model.CircadianPreset
import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.model.toCircadianModelCoreList

internal suspend fun updateCircadianPresetJob(viewModel: CircadianViewModel, deviceId: String, preset: CircadianPreset) {
    while (true) {
        val current = viewModel.uiState.value
        // Every preset whose id equals the chosen id is marked selected, and every other one is
        // cleared. If no id matches, none is left selected.
        val newPresets = current.presets.map { 
            it.copy(isSelected = it.id == preset.id) 
        }
        
        // If `uiState` changed after it was read above, the update fails and the loop runs again
        // with the fresh value.
        if (viewModel.uiState.compareAndSet(current, current.copy(presets = newPresets))) {
            // The repository is called only after the selection has been stored. If the call
            // fails, this code does not undo the selection.
            val coreList = preset.circadianSetUp.toCircadianModelCoreList()
            (viewModel.circadianRepository.repository as DeviceRepository).setCircadianPresets(deviceId, coreList).collect {}
            // Collecting the flow to its end waits for the repository work to finish, and the
            // emitted values are ignored. The cast throws if the accessor's repository is not a
            // DeviceRepository.
            break
        }
    }
}
