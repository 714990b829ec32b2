package com.selravik.system2.legacy_app.screens.dashboard.devices.add

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.map
import app.devices.onboarding.FoundProductsAdapter
import com.selravik.system2.legacy_core.model.CommissioningState
import com.selravik.system2.legacy_core.model.Device
import app.dashboard2.DashboardToolbarViewModel
import app.devices.onboarding.AddDevicesViewModel
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.model.AddDeviceContext

/** The search the found products came from (its device type, subtype and found devices): the flow's add context. */
val AddDevicesViewModel.searchInfo: AddDeviceContext get() = addDeviceContext

/** The toolbar's navigation (home) button action, under the name the speaker step sets it by. */
fun DashboardToolbarViewModel.setNavigationTarget(listener: View.OnClickListener?) = setNavigationClickListener(listener)

/**
 * Whether the flow is adding one chosen device (the add context holds it), where the found list's only way out is
 * close, which ends the flow. The view model has no flag of this name; the chosen device is what tells it.
 */
fun AddDevicesViewModel.isSingleDeviceFlow(): Boolean = addDeviceContext.selectedDevice != null

/**
 * Fires when the hub's pairing window opens again (a new search for a device was started), upon which the found list
 * steps back to the search. The state at the time of reading counts as the start, so an open window fires nothing.
 */
val AddDevicesViewModel.specificDeviceSearchStarted: LiveData<Unit>
    get() = MediatorLiveData<Unit>().apply {
        var previous: CommissioningState? = progressState.value
        addSource(progressState) { state ->
            if (previous != CommissioningState.ACTIVE && state == CommissioningState.ACTIVE) value = Unit
            previous = state
        }
    }

/** The found devices as the search delivers them; the found list redraws on each. */
val AddDevicesViewModel.searchState: LiveData<List<Device>> get() = devicesState

/**
 * The found list's "add" button: the devices chosen in it become the flow's found devices, each with the next free
 * name of its kind when it has none (assignDeviceName, as the scan dialog does for its found devices).
 */
fun AddDevicesViewModel.addSelectedDevices() {
    val chosen = selectedDevices.toMutableList()
    addDeviceContext.foundDevices = chosen
    chosen.filter { it.attributes.customName.isNullOrEmpty() }.forEach { assignDeviceName(it) }
}

/** How many devices the found list has selected: the adapter selects one at a time (its identify selection). */
val FoundProductsAdapter.selectedCount: LiveData<Int> get() = selectedDeviceEvent.map { if (it != null) 1 else 0 }

/** A found device and whether the found list has it selected. */
data class FoundDeviceSelection(val device: Device, val selected: Boolean)

/**
 * The found list's devices with their selection, again on each selection (the add button is enabled while one is
 * selected). The adapter's own `devices` is the plain list the rows bind, so the fragment reads this instead.
 */
val FoundProductsAdapter.deviceSelection: LiveData<List<FoundDeviceSelection>>
    get() = selectedDeviceEvent.map { chosen -> devices.map { FoundDeviceSelection(it, it.id == chosen?.id) } }
