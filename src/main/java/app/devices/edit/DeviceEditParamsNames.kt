package app.devices.edit

import app.navigation.args.GlobalSuccessDestinationAlt
import com.selravik.system2.data.model.dto.device.DeviceSetDTO
import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.ConfirmMode
import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.CreateEditMode
import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.ExitMode
import com.selravik.system2.legacy_core.model.Device

/**
 * [DeviceEditParams] in the form the device-set screen builds them (getCreateEditSetActions): the
 * set's devices ([setDevices]), the success screen to show ([exitDestinationModel], the params'
 * feedbackState) and how a saved edit leaves ([popUpToId], the params' errorExitMode, whose
 * NAVIGATE_TO shows that screen).
 */
fun DeviceEditParams(
    mode: CreateEditMode,
    device: Device?,
    deviceSet: DeviceSetDTO?,
    setDevices: List<Device>,
    exitDestinationModel: GlobalSuccessDestinationAlt?,
    confirmMode: ConfirmMode,
    exitMode: ExitMode,
    popUpToId: ExitMode?,
): DeviceEditParams = DeviceEditParams(
    mode = mode,
    device = device,
    deviceSet = deviceSet,
    devicesForDeviceSet = setDevices,
    exitMode = exitMode,
    confirmMode = confirmMode,
    errorExitMode = popUpToId,
    feedbackState = exitDestinationModel,
)
