package app.dashboard2

import com.selravik.system2.data.model.dto.device.DeviceTypeDTO
import com.selravik.system2.legacy_app.screens.dashboard.DashboardActivity
import com.selravik.system2.legacy_app.screens.dashboard.model.HomeUiState
import com.selravik.system2.legacy_app.screens.dashboard.model.NavigateToSensor
import kotlin.coroutines.Continuation

/**
 * The dashboard's navigation on the home state (DashboardViewModel.homeState): the device that the
 * dashboard was opened for (the intent's deviceId, which HomeStateUpdater turns into
 * navigateToSensor once the home is loaded) opens its device screen through the activity's legacy
 * navigation bridge, once for each request.
 */
class HomeStateNavigationHandler(
    private val activity: DashboardActivity,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (HomeUiState) -> Unit {

    private var handled: NavigateToSensor? = null

    override suspend fun invoke(state: HomeUiState) {
        val request = state.navigateToSensor ?: return
        if (!request.shouldNavigateToSensor || request == handled) return
        handled = request
        val bridge = activity.legacyNavigationBridge
        val id = request.deviceId
        when (request.deviceType) {
            DeviceTypeDTO.LIGHT -> bridge.openLightDevice(activity, id, null)
            DeviceTypeDTO.OUTLET -> bridge.openOutletDevice(activity, id, null)
            DeviceTypeDTO.BLINDS -> bridge.openBlindsDevice(activity, id, null)
            DeviceTypeDTO.AIR_PURIFIER -> bridge.openAirPurifierDevice(activity, id, null)
            DeviceTypeDTO.BLINDS_CONTROLLER -> bridge.openBlindsControllerDevice(activity, id)
            DeviceTypeDTO.LIGHT_CONTROLLER -> bridge.openLightControllerDevice(activity, id)
            DeviceTypeDTO.SHORTCUT_CONTROLLER -> bridge.openShortcutControllerDevice(activity, id)
            DeviceTypeDTO.SOUND_CONTROLLER -> bridge.openSoundControllerDevice(activity, id)
            DeviceTypeDTO.SPEAKER -> bridge.openSpeakerDevice(activity, id)
            DeviceTypeDTO.ENVIRONMENT_SENSOR -> bridge.openEnvironmentSensorDevice(activity, id)
            DeviceTypeDTO.MOTION_SENSOR -> bridge.openMotionSensorDevice(activity, id)
            DeviceTypeDTO.OPEN_CLOSE_SENSOR -> bridge.openOpenCloseSensorDevice(activity, id)
            DeviceTypeDTO.WATER_SENSOR -> bridge.openWaterSensorDevice(activity, id)
            // The hub, repeaters and the other kinds have no device screen of their own.
            else -> Unit
        }
    }
}
