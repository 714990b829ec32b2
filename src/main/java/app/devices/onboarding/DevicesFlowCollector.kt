/*
 * Routes each value from a collected flow into a DevicesViewModel state chosen by kind. Kind 0
 * sets speakers, 1 sets the matching device set and a fresh flag state, 2 sets warnings, 3 sets
 * rooms and 4 sets commissioning progress. Any other kind sets the raw device list and a merged
 * list of found devices. The casts are unchecked, so the flow feeding a kind must emit that kind's
 * type, and null lists fall back to empty ones.
 */
package app.devices.onboarding

import com.selravik.system2.data.model.dto.device.DeviceSetDTO
import com.selravik.system2.data.model.dto.device.DeviceTypeFamilyDTO
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.model.AddDevicesFlagUiState
import com.selravik.system2.legacy_core.model.CommissioningState
import com.selravik.system2.legacy_core.model.Device
import com.selravik.system2.data.model.dto.room.RoomDTO
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import logging.Log2
import timber.log.Timber

class DevicesFlowCollector(private val viewModel: DevicesViewModel, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                var items = value as List<Device>
                viewModel.deviceListState.setValue(items.filter { it.type == DeviceTypeFamilyDTO.SPEAKER });
            }

            1 -> {
                var items = value as List<DeviceSetDTO>?
                val v1 = viewModel

                if (items != null) {
                    // Only a set whose id equals the current set's id is swapped in, refreshing it
                    // with the new data; if none matches, the old set stays.
                    val deviceSet = v1.addDeviceContext.deviceSet
                    items.firstOrNull { it.id == deviceSet?.id }?.let {
                        v1.addDeviceContext.deviceSet = it
                    }
                }

                // The flag state is reset on every emission, even when items is null.
                v1.flagState.update {
                    AddDevicesFlagUiState()
                }
            }

            2 -> {
                var items = value as List<Device>?
                viewModel.warningState.setValue(items ?: emptyList<Device>());
            }

            3 -> {
                viewModel.roomsState.setValue(value as List<RoomDTO>? ?: emptyList<RoomDTO>())
            }

            4 -> {
                viewModel.progressState.setValue(value as CommissioningState? ?: CommissioningState.NOT_INITIATED)
            }

            else -> {
                var items = value as List<Device>?
                val watchTrigger = viewModel.devicesTrigger
                val list: List<Device> = items ?: emptyList<Device>()
                watchTrigger.setValue(list)

                // A null or empty list still sets devicesTrigger to empty but leaves devicesState
                // and foundDevices unchanged.
                if (items?.isNotEmpty() == true) {
                    val devicesListToProcess =
                        list.filter { !it.isHidden && !viewModel.selectedTypes.contains(it.id) }
                    val watchVMesh = viewModel.warningState.value ?: emptyList<Device>()
                    val watchWarnings =
                        watchVMesh.filter { !it.isHidden && !viewModel.selectedTypes.contains(it.id) }

                    // Warnings come first, so distinctBy keeps the warning entry when an id is in
                    // both lists: warnings [A] and new devices [A', B] give [A, B].
                    val watchMediaDevices =
                        watchWarnings.plus(devicesListToProcess).distinctBy { it.id }

                    viewModel.devicesState.setValue(watchMediaDevices)

                    Timber.i("New Devices: ${viewModel.devicesState.value?.map { it.id }}")
                    viewModel.addDeviceContext.foundDevices = (
                        viewModel.devicesState.value ?: emptyList<Device>()
                    ).toMutableList()
                }
            }
        }

        return Unit
    }
}
