package com.selravik.system2.legacy_app.screens.dashboard.home.onthedoorstep

import androidx.navigation.NavController
import app.device.DeviceActionHandler
import app.doorstep.OnTheDoorstepDeviceCard
import app.home4.ToRemoteConfigAction
import app.ui.compose5.deviceEditIntent
import com.selravik.system2.data.model.dto.device.DeviceTypeDTO

// The doorstep screen's two actions on the legacy navigation bridge (OnTheDoorstepDeviceActionsFragment).

/**
 * Links a controller that drives no lights yet (a doorstep lights card) to lights: its remote configuration, as the
 * home opens a controller's configuration (DashboardNavigationHelper, ToRemoteConfigAction).
 */
internal fun DeviceActionHandler.navigateToLinking(navController: NavController, card: OnTheDoorstepDeviceCard) {
    navController.navigate(ToRemoteConfigAction(deviceId = card.deviceId))
}

/**
 * Opens a device waiting for a room on its own screen, by its type as the home opens a device
 * (DashboardNavigationHelper.openDeviceScreen); a type with no screen of its own opens the device's edit screen.
 */
internal fun DeviceActionHandler.navigateToControl(navController: NavController, card: OnTheDoorstepDeviceCard) {
    val context = navController.context
    val id = card.deviceId
    when (card.deviceType) {
        DeviceTypeDTO.LIGHT -> openLightDevice(context, id, null)
        DeviceTypeDTO.OUTLET -> openOutletDevice(context, id, null)
        DeviceTypeDTO.BLINDS -> openBlindsDevice(context, id, null)
        DeviceTypeDTO.AIR_PURIFIER -> openAirPurifierDevice(context, id, null)
        DeviceTypeDTO.LIGHT_CONTROLLER -> openLightControllerDevice(context, id)
        DeviceTypeDTO.BLINDS_CONTROLLER -> openBlindsControllerDevice(context, id)
        DeviceTypeDTO.SOUND_CONTROLLER -> openSoundControllerDevice(context, id)
        DeviceTypeDTO.SHORTCUT_CONTROLLER -> openShortcutControllerDevice(context, id)
        DeviceTypeDTO.OPEN_CLOSE_SENSOR -> openOpenCloseSensorDevice(context, id)
        DeviceTypeDTO.WATER_SENSOR -> openWaterSensorDevice(context, id)
        DeviceTypeDTO.MOTION_SENSOR -> openMotionSensorDevice(context, id)
        DeviceTypeDTO.ENVIRONMENT_SENSOR -> openEnvironmentSensorDevice(context, id)
        DeviceTypeDTO.SPEAKER -> openSpeakerDevice(context, id)
        else -> context.startActivity(deviceEditIntent(context, id))
    }
}
