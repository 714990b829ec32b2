/*
 * Gives a new device a default name made of its type name and the first free number, then saves
 * that name. The number search starts at the count of known devices of the same type, taken from
 * the view model's device list and warning list. A candidate is taken only when no such device
 * already has it as a custom name and the view model's addedDevices set does not hold it. The
 * chosen name goes into addedDevices before the update runs, so later calls in the same session
 * skip it.
 */
package app.devices.onboarding

import app.ui2.DeviceUiHelpers
import com.selravik.system2.legacy_core.model.Device
import kotlinx.coroutines.flow.flow

/** Picks the first free "<type name> <number>" name for a new device and applies it. */
internal class DeviceNameAllocator(
    private val viewModel: AddDevicesViewModel,
    private val device: Device,
) {
    suspend operator fun invoke() {
        val deviceName = DeviceUiHelpers.getDeviceTypeName(
            viewModel.resources, device.type, true
        )

        val devices =
            LinkedHashSet<Device>().apply {
                // A null list counts as empty. Because both lists feed one LinkedHashSet, entries
                // that are equal under Device's equals count only once.
                addAll((viewModel.devicesTrigger.value ?: emptyList()).filter { it.type == device.type }
                    .toSet())
                addAll((viewModel.warningState.value ?: emptyList()).filter { it.type == device.type }
                    .toSet())
            }
        val listOfNames = devices.filter { it.type == device.type }.map { it.id }
        // For example, if there are two lights and one is already named "<name> 2", the loop tries
        // 2 and then settles on 3.
        var countNo = listOfNames.size

        while (true) {
            val isNameUsed =
                devices.any { element -> element.attributes.customName == "$deviceName $countNo" } || viewModel.addedDevices.contains(
                    "$deviceName $countNo"
                )
            if (isNameUsed) {
                countNo += 1 //update while loop action
            } else {
                viewModel.addedDevices.add("$deviceName $countNo") // name to add
                break // terminate loop
            }
        }

        val newName = "$deviceName $countNo"
        // The flow emits once, and collect() only drives it, so invoke suspends until
        // updateDeviceLogic has returned.
        flow {
            emit(viewModel.updateDeviceLogic(device, newName))
        }.collect {}
    }
}
