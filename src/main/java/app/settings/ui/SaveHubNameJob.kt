package app.settings.ui

import com.selravik.system2.legacy_app.screens.dashboard.settings.obmetix.`EditHubNameViewModel$State` as EditHubNameState
import com.selravik.system2.legacy_core.model.StateAttributesHelper
import app.hub.network.HubSession

/**
 * Saves [newName] as the hub's custom name through the devices repository and reports
 * progress in [EditHubNameViewModel.saveState] as SAVING, then SAVED or FAILED.
 */
class SaveHubNameJob(val viewModel: EditHubNameViewModel, val newName: String, val hub: HubSession) {
    suspend operator fun invoke() {
        // SAVING is posted before the request starts, so observers see progress even when the
        // request fails at once.
        viewModel.saveState.postValue(EditHubNameState.SAVING)

        // runCatching turns any throwable from building the attributes or from the repository
        // call, cancellation included, into FAILED.
        runCatching {
            val requestAttributes = StateAttributesHelper.customName(newName)
            viewModel.devicesRepository.editDeviceOnHub(requestAttributes)
            Unit
        }.onSuccess {
            hub.statusFlow()
            // SAVED is posted only after editDeviceOnHub has returned without throwing.
            viewModel.saveState.postValue(EditHubNameState.SAVED)
        }.onFailure {
            viewModel.saveState.postValue(EditHubNameState.FAILED)
        }
    }
}
