package app.devices.onboarding

import androidx.lifecycle.viewModelScope
import app.navigation.args.ToGlobalTemporaryHiccupDestination
import com.selravik.system2.legacy_core.model.Device
import com.selravik.system2.legacy_core.model.ResourceStatus
import kotlinx.coroutines.launch
import navigation.NavigationHandler

// What the found-products list's selection callback (FoundProductsListCallbacks, its last kind) calls on the add flow's
// view model: a light picked in the list shows itself (the hub's identify: it blinks), so the user finds which lamp
// the row is.

/** Makes the light [device] show itself; the request's statuses are only logged ([ElvoLio]). */
fun AddDevicesViewModel.launchLightJob(device: Device) {
    viewModelScope.launch { devicesRepository.identifyDevice(device.id).collect(ElvoLio) }
}

/**
 * Makes the light [device] show itself, as [launchLightJob]; a failed request opens the failed-request sheet through
 * [handler], so the user knows the lamp didn't answer.
 */
fun AddDevicesViewModel.launchLightJobWithNavigation(device: Device, handler: NavigationHandler) {
    viewModelScope.launch {
        devicesRepository.identifyDevice(device.id).collect { status ->
            ElvoLio.emit(status)
            if (status is ResourceStatus.Error) handler.navigate(ToGlobalTemporaryHiccupDestination(null))
        }
    }
}
