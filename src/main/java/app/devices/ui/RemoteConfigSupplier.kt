/*
 * Supplies a value on request for the configuration fragment, chosen by `one`: a dialog, the
 * deviceId argument, or a device list adapter. The remaining cases navigate or bind the navigator
 * and return Unit.
 */
package app.devices.ui

import app.core.HashHelper
import app.ui2.DialogUtils
import com.selravik.system2.R
import com.selravik.system2.data.model.dto.device.DeviceTypeDTO
import com.selravik.system2.legacy_app.screens.dashboard.devices.config.RemoteConfigFragment

class RemoteConfigSupplier(private val fragment: RemoteConfigFragment, private val one: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        when (one) {
            0 -> return DialogUtils.createDialog(this.fragment)
            1 -> return this.fragment.arguments?.getString("deviceId")
            2 -> return DeviceListAdapter(fragment.requireContext())
            3 -> return openRenleVel()
            else -> {
                HashHelper.bind(R.id.device_configuration_fragment, this.fragment.navigator)
                return Unit
            }
        }
    }

    private fun openRenleVel() {
        val device = this.fragment.configViewModel.devices.value?.find { it.id == this.fragment.deviceId }
        // The second destination argument is MOTION_SENSOR only for that device type and OTHER
        // otherwise, including when no device is found. The first argument is the type's name, or
        // OTHER when there is no type.
        val deviceType = if (device?.deviceType == DeviceTypeDTO.MOTION_SENSOR) {
            "MOTION_SENSOR"
        } else {
            "OTHER"
        }
        val deviceType2 = device?.type?.name ?: "OTHER"
        this.fragment.navigator.navigate(RenleVelDestination(deviceType2, deviceType))
    }
}
