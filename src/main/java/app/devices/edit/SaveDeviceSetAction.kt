/*
 * Saves an existing device set from the screen's UI state and passes each status of the resulting
 * flow to ResourceStatusHandler.
 */
package app.devices.edit

import app.devices.onboarding.ActionLambda
import com.selravik.system2.data.model.dto.device.DeviceSetDTO
import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.model.CreateEditSetUiState
import kotlinx.coroutines.flow.collectLatest

/**
 * Saves an existing device set; without a set it only calls [onDone].
 */
class SaveDeviceSetAction(private val dto: DeviceSetDTO?, private val viewModel: CreateEditSetViewModel, private val state: CreateEditSetUiState, private val onDone: EditActionsCallback, private val navigator: ActionLambda) {

    suspend operator fun invoke() {
        if (dto != null) {
            // Remote links are merged from all selected devices with duplicates removed, so two
            // devices that share one link pass it once.
            val createdDeviceSetFlow = viewModel.repository.createDeviceSetFlow(
                existingDto = dto,
                selectedDevices = state.setSelectedDevices,
                roomId = state.selectedDevice?.room?.id ?: "",
                remoteLinks = state.setSelectedDevices.flatMap { it.remoteLinks }.distinct()
            )
            // collectLatest cancels the handler's work on an earlier status once a newer one
            // arrives.
            createdDeviceSetFlow.collectLatest(ResourceStatusHandler(viewModel, state, navigator, onDone))
        } else {
            onDone()
        }
    }
}
