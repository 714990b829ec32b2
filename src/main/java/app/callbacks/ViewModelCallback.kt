package app.callbacks

import app.devices.onboarding.DeviceListViewModel
import com.selravik.system2.legacy_core.model.Device

/**
 * A view model's update callback by [kind]. Kind 5 (the add flow's device list, ScanForProductsCollector): each device
 * list becomes the list's current devices and its shown devices.
 */
class ViewModelCallback(private val target: Any, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            5 -> {
                val viewModel = target as DeviceListViewModel
                val devices = (value as List<*>).filterIsInstance<Device>()
                viewModel.currentDevices = devices
                viewModel.mutableDevices.value = devices
            }
            else -> throw IllegalStateException("No view model callback of kind $kind")
        }
    }
}
