package com.selravik.system2.legacy_app.screens.dashboard.devices.edit.model

import app.devices.edit.CreateEditSetViewModel
import com.selravik.system2.data.model.dto.device.DeviceSetDTO
import com.selravik.system2.legacy_core.model.ResourceStatus
import kotlinx.coroutines.flow.collectLatest

/**
 * Saves the existing set [deviceSet] with the devices chosen in [state] (their room and remote
 * links), then sets them always on, as SaveDeviceSetAction does: [onFinish] once all is saved,
 * [onComplete] when there is no set, the save fails or a power-on setting fails.
 */
suspend fun saveDeviceSet(
    deviceSet: DeviceSetDTO?,
    viewModel: CreateEditSetViewModel,
    state: CreateEditSetUiState,
    onComplete: () -> Unit,
    onFinish: () -> Unit,
) {
    if (deviceSet == null) {
        onComplete()
        return
    }
    viewModel.repository.createDeviceSetFlow(
        existingDto = deviceSet,
        selectedDevices = state.setSelectedDevices,
        roomId = state.selectedDevice?.room?.id ?: "",
        remoteLinks = state.setSelectedDevices.flatMap { it.remoteLinks }.distinct(),
    ).collectLatest { status ->
        when (status) {
            is ResourceStatus.Success<*> -> {
                val powerOn = viewModel.applyPowerOnSettings(ArrayList(state.setSelectedDevices.map { it.id }))
                if (powerOn.isFailure) onComplete() else onFinish()
            }
            is ResourceStatus.Error<*> -> onComplete()
            else -> Unit
        }
    }
}
