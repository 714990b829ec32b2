/*
 * Routes a tapped dashboard device or device row to its detail screen. openDeviceScreen picks the
 * screen from the device's DTO type and refines a few types with a sub-type taken from the
 * device's flags. Most screens open through the legacy navigation bridge; one case navigates
 * through the NavController, and some types start the device edit activity directly. The two extra
 * overloads only adapt other context sources to the lambda form. openDevicesItem first drops
 * family rows that still hold rows, then hands a concrete device to openDeviceScreen or opens a
 * type screen by device set or with no id.
 */
package com.selravik.system2.legacy_app.screens.compose.dashboard

import android.content.Context
import androidx.navigation.NavController
import bridge.LegacyDashboardNavigationBridge
import com.selravik.system2.data.model.dto.device.DeviceTypeDTO
import com.selravik.system2.data.model.dto.device.DeviceTypeFamilyDTO
import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.DeviceEditActivity
import com.selravik.system2.legacy_app.screens.dashboard.model.DevicesItem
import com.selravik.system2.legacy_core.model.Device
import app.home4.ToRemoteConfigAction
import app.scene.trigger2.FragmentActionRunner
import app.settings.ContextActionProvider

object DashboardNavigationHelper {

    /**
     * The context lambda is invoked at most once, and only inside the branch that opens a screen.
     */
    fun openDeviceScreen(
        navigation: NavController,
        legacyNavigationBridge: LegacyDashboardNavigationBridge,
        device: Device,
        context: () -> Context,
    ) {
        val deviceId = device.id
        // Flags are tested in this order, so a device with several set gets the first match; only
        // DorviTec2 and LanroVik2 change which screen opens below.
        val deviceType = when {
            // For example, a device with both isLanroVik2 and isDorviTec2 set becomes LanroVik2,
            // so as a sound controller it opens the plain sound controller screen, not the
            // DorviTec one.
            device.isLanroVik2 -> DeviceSubType.LanroVik2
            device.isDorviTec2 -> DeviceSubType.DorviTec2
            device.isRotaryController -> DeviceSubType.RotaryController
            device.isMultiModeGenericController -> DeviceSubType.MultiModeGenericController
            else -> DeviceSubType.NotSpecified
        }
        when (val type = device.deviceType) {
            // These three take the device id and a null set id; openDevicesItem calls the same
            // three with the roles swapped.
            DeviceTypeDTO.OUTLET -> legacyNavigationBridge.openOutletDevice(context(), deviceId, null)
            DeviceTypeDTO.BLINDS -> legacyNavigationBridge.openBlindsDevice(context(), deviceId, null)
            DeviceTypeDTO.AIR_PURIFIER -> legacyNavigationBridge.openAirPurifierDevice(context(), deviceId, null)
            // Generic switches bypass the bridge and open the device edit activity for this one
            // id, with one context used to build and start the intent.
            DeviceTypeDTO.GENERIC_SWITCH -> {
                val ids = listOf(deviceId)
                if (ids.size == 1) {
                    val id = ids.firstOrNull() ?: return
                    val activityContext = context()
                    activityContext.startActivity(DeviceEditActivity.prepareIntentFromIds(activityContext, id))
                }
            }
            DeviceTypeDTO.SOUND_CONTROLLER -> {
                // Only DorviTec2 redirects a sound controller; every other sub-type opens the
                // standard screen.
                if (deviceType == DeviceSubType.DorviTec2) {
                    legacyNavigationBridge.openDorviTecDevice(context(), deviceId)
                } else {
                    legacyNavigationBridge.openSoundControllerDevice(context(), deviceId)
                }
            }
            DeviceTypeDTO.LIGHT_CONTROLLER -> legacyNavigationBridge.openLightControllerDevice(context(), deviceId)
            DeviceTypeDTO.BLINDS_CONTROLLER -> legacyNavigationBridge.openBlindsControllerDevice(context(), deviceId)
            DeviceTypeDTO.SHORTCUT_CONTROLLER, DeviceTypeDTO.WATER_CONTROLLER -> {
                // These branches are checked in order: DorviTec2, then LanroVik2, then the
                // shortcut type. A water controller with neither sub-type reaches the last branch,
                // the only place this method uses the NavController.
                when {
                    deviceType == DeviceSubType.DorviTec2 -> legacyNavigationBridge.openDorviTecDevice(context(), deviceId)
                    deviceType == DeviceSubType.LanroVik2 -> legacyNavigationBridge.openLanroVikDevice(context(), deviceId)
                    type == DeviceTypeDTO.SHORTCUT_CONTROLLER ->
                        legacyNavigationBridge.openShortcutControllerDevice(context(), deviceId)
                    else -> navigation.navigate(
                        ToRemoteConfigAction(deviceId = deviceId),
                    )
                }
            }
            // A light in any device set opens on the first set's id, passed in the device-id
            // position. A device in set "s9" opens with "s9"; with no sets or a null list it falls
            // back to its own id.
            DeviceTypeDTO.LIGHT -> legacyNavigationBridge.openLightDevice(context(), device.deviceSetDevices?.firstOrNull()?.deviceSet?.id ?: deviceId, null)
            DeviceTypeDTO.OPEN_CLOSE_SENSOR -> legacyNavigationBridge.openOpenCloseSensorDevice(context(), deviceId)
            DeviceTypeDTO.WATER_SENSOR -> legacyNavigationBridge.openWaterSensorDevice(context(), deviceId)
            DeviceTypeDTO.MOTION_SENSOR -> legacyNavigationBridge.openMotionSensorDevice(context(), deviceId)
            DeviceTypeDTO.ENVIRONMENT_SENSOR -> legacyNavigationBridge.openEnvironmentSensorDevice(context(), deviceId)
            DeviceTypeDTO.SPEAKER -> legacyNavigationBridge.openSpeakerDevice(context(), deviceId)
            else -> {
                val ids = listOf(deviceId)
                if (ids.size == 1) {
                    val id = ids.firstOrNull() ?: return
                    val activityContext = context()
                    activityContext.startActivity(DeviceEditActivity.prepareIntentFromIds(activityContext, id))
                }
            }
        }
    }

    /**
     * [openDeviceScreen] with the context handed as a FragmentActionRunner (the room screen's
     * actions: kind 24 hands back the hosting activity).
     */
    fun openDeviceScreen(
        navigation: NavController,
        legacyNavigationBridge: LegacyDashboardNavigationBridge,
        device: Device,
        context: FragmentActionRunner,
    ) = openDeviceScreen(navigation, legacyNavigationBridge, device) { context() as Context }

    /**
     * [openDeviceScreen] with the context handed as a ContextActionProvider (the message center row's action:
     * kind 2 hands back its context).
     */
    fun openDeviceScreen(
        navigation: NavController,
        legacyNavigationBridge: LegacyDashboardNavigationBridge,
        device: Device,
        context: ContextActionProvider,
    ) = openDeviceScreen(navigation, legacyNavigationBridge, device) { context() as Context }

    /**
     * onlyDeviceSetId is ignored whenever the item carries a device; openDeviceScreen then
     * decides.
     */
    fun openDevicesItem(
        navigation: NavController,
        legacyNavigationBridge: LegacyDashboardNavigationBridge,
        context: Context,
        item: DevicesItem,
        onlyDeviceSetId: String?,
    ) {
        // Speaker, controller, repeater and sensor items that hold rows open nothing. Items of
        // those families with no rows, and items of every other family, continue.
        if (item.rows.isEmpty().not() &&
            (item.type == DeviceTypeFamilyDTO.SPEAKER
                || item.type == DeviceTypeFamilyDTO.CONTROLLER
                || item.type == DeviceTypeFamilyDTO.REPEATER
                || item.type == DeviceTypeFamilyDTO.SENSOR)
        ) {
            return
        }
        val device = item.device
        if (device != null) {
            openDeviceScreen(navigation, legacyNavigationBridge, device) { context }
        } else if (onlyDeviceSetId != null) {
            // Only outlet, blinds, air purifier and light open by set, with the set id in the
            // third argument; other types open nothing.
            when (item.deviceType) {
                DeviceTypeDTO.OUTLET -> legacyNavigationBridge.openOutletDevice(context, null, onlyDeviceSetId)
                DeviceTypeDTO.BLINDS -> legacyNavigationBridge.openBlindsDevice(context, null, onlyDeviceSetId)
                DeviceTypeDTO.AIR_PURIFIER -> legacyNavigationBridge.openAirPurifierDevice(context, null, onlyDeviceSetId)
                DeviceTypeDTO.LIGHT -> legacyNavigationBridge.openLightDevice(context, null, onlyDeviceSetId)
                else -> Unit
            }
        } else {
            // With neither a device nor a set id, the same four screens open with both ids null.
            when (item.deviceType) {
                DeviceTypeDTO.OUTLET -> legacyNavigationBridge.openOutletDevice(context, null, null)
                DeviceTypeDTO.BLINDS -> legacyNavigationBridge.openBlindsDevice(context, null, null)
                DeviceTypeDTO.AIR_PURIFIER -> legacyNavigationBridge.openAirPurifierDevice(context, null, null)
                DeviceTypeDTO.LIGHT -> legacyNavigationBridge.openLightDevice(context, null, null)
                else -> Unit
            }
        }
    }

    /**
     * Private sub-type derived from the device's flags; only openDeviceScreen reads it.
     */
    private enum class DeviceSubType {
        NotSpecified, DorviTec2, LanroVik2, MultiModeGenericController, RotaryController;
    }
}
