package app.devices.onboarding

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.devices5.DeviceRepository
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.InstructionsFragment
import com.selravik.system2.legacy_core.model.CommissioningState
import com.selravik.system2.legacy_core.model.Device
import com.selravik.system2.legacy_core.model.StateAttributesHelper
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

// The add flow's commissioning as the instructions' done button (InstructionsClickListener kind 3) reads it.

/** The add flow's view model, which follows the hub's commissioning. */
fun InstructionsFragment.commissioningViewModel(): AddDevicesViewModel = addDevicesViewModel

/** Whether the hub lets new devices join (the hub's permittingJoin, as the device repository follows it). */
val AddDevicesViewModel.commissioningState: StateFlow<CommissioningState>
    get() = (devicesRepository as DeviceRepository).commissioningState

/** The devices found while adding. */
val AddDevicesViewModel.devices: MutableLiveData<List<Device>> get() = devicesState

/** Ends the hub's commissioning: new devices may no longer join (permittingJoin false). */
fun AddDevicesViewModel.finishOnboarding() {
    viewModelScope.launch { devicesRepository.editDeviceOnHub(StateAttributesHelper.stopCommissioning()) }
}
