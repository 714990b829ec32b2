package com.selravik.system2.screen.device.scene

import androidx.navigation.fragment.findNavController
import app.ui.control.ScreenState
import com.selravik.system2.data.model.dto.device.DeviceTypeDTO

/**
 * What the device scene fragment does with its picker's events: Empty (the close button, or an empty device
 * list) leaves the screen.
 */
internal fun DeviceSceneFragment.handleEvent(event: ScreenState) {
    when (event) {
        ScreenState.Empty -> findNavController().popBackStack()
    }
}

/**
 * The scene's control of [type] (DeviceActionHandler's scene screens: lights, outlets, blinds, air purifiers), for the
 * device [deviceId] or, without one, the scene's devices of that type; it opens in place of this screen. A type with
 * no such control keeps this screen.
 */
internal fun DeviceSceneFragment.openSceneControl(type: DeviceTypeDTO, deviceId: String?) {
    val activity = requireActivity()
    when (type) {
        DeviceTypeDTO.LIGHT -> legacyNavigationBridge.openLight(activity, deviceId)
        DeviceTypeDTO.OUTLET -> legacyNavigationBridge.openOutlet(activity, deviceId)
        DeviceTypeDTO.BLINDS -> legacyNavigationBridge.openBlind(activity, deviceId)
        DeviceTypeDTO.AIR_PURIFIER -> legacyNavigationBridge.openAirPurifier(activity, deviceId)
        else -> return
    }
    findNavController().popBackStack()
}

/**
 * The fragment's arguments: the device control arguments as the JSON string stored under "controlArgs" (as the
 * scene's device control screen reads them, app.device.ui.ControlArgsProvider).
 */
data class DevicePickerFragmentNavActionArgs(val controlArgs: String) {
    fun toArgs(): com.selravik.system2.screen.device.DeviceFragmentNavigationArgs =
        com.selravik.system2.screen.device.DeviceFragmentNavigationArgs.fromNavArgs(controlArgs)

    companion object {
        /** Throws when the bundle has no "controlArgs" entry. */
        fun fromBundle(bundle: android.os.Bundle): DevicePickerFragmentNavActionArgs =
            DevicePickerFragmentNavActionArgs(
                bundle.getString("controlArgs") ?: throw IllegalArgumentException("Required argument \"controlArgs\" is missing"),
            )
    }
}
