package app.devices.edit

import app.device.flow.RepositoryAccessor
import app.devices5.DeviceRepository
import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.model.CircadianListProvider
import com.selravik.system2.legacy_core.model.Device
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map

// The circadian (light schedule) screen's device follow (DeviceIdFlowCollector), under the names and forms it uses.

/** The devices the circadian view model reads ([CircadianViewModel.circadianRepository]). */
val CircadianViewModel.repository: RepositoryAccessor get() = circadianRepository

/** The device with [deviceId] as the hub reports it, each time the devices change; null while there is none. */
fun RepositoryAccessor.get(deviceId: String): Flow<Device?> =
    (repository as DeviceRepository).combinedState.map { devices -> devices.firstOrNull { it.id == deviceId } }

/**
 * The collector of the device that the circadian screen edits, in the three-value form DeviceIdFlowCollector builds
 * (kind 13, the view model, the device id; the import's two-value ActionCollector doesn't take it): each update of the
 * device shows the four presets and the "off" entry (CircadianListProvider.emptyList), the one matching the device's
 * circadian presets selected (areCircadianSetupsEqual), "off" when none does. A missing device changes nothing.
 */
internal fun ActionCollector(kind: Int, viewModel: CircadianViewModel, deviceId: String): FlowCollector<Device?> =
    FlowCollector { device ->
        if (device == null) return@FlowCollector
        val saved = device.attributes.circadianPresets
        val presets = CircadianListProvider.circadianList.map {
            it.copy(selected = CircadianViewModel.areCircadianSetupsEqual(saved, it.circadianSetUp))
        }
        val off = CircadianListProvider.emptyList.copy(selected = presets.none { it.selected })
        viewModel.uiState.value = viewModel.uiState.value.copy(deviceId = deviceId, presets = listOf(off) + presets)
    }
