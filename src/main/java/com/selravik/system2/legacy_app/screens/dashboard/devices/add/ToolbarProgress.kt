package com.selravik.system2.legacy_app.screens.dashboard.devices.add

import app.dashboard2.DashboardToolbarViewModel
import com.selravik.system2.legacy_core.model.CommissioningState

/**
 * The hub's pairing state on the add flow's toolbar (InstructionsFragment follows AddDevicesViewModel.progressState):
 * the loading indicator shows while the pairing window is open (ACTIVE) and goes once it is closed or not started.
 */
fun DashboardToolbarViewModel.setProgress(state: CommissioningState?) {
    loading.setValue(state == CommissioningState.ACTIVE)
}
