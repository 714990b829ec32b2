package app.obmetix.ui

import app.device.command.DeviceCommandHandler
import app.device.model.MotionSensor
import app.device.model.ProductSummary
import app.services.AppServices
import app.ui2.getIconResId
import com.selravik.system2.data.model.dto.device.attributes.CoordinatesDTO
import com.selravik.system2.data.model.dto.hub.LegacyHubDTO
import com.selravik.system2.legacy_app.screens.dashboard.devices.config.model.ConnectedDevice
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

// The motion sensor screen's sources (MotionSensorCollector) under the names it reads them by.

/** Picks, from the app's dispatchers, the context a device flow runs in: the task's selector (BaseFeatureTask). */
internal val DeviceCommandHandler.contextSelector: (AppServices) -> CoroutineContext get() = dispatcherSelector

/** The context the sensor's action flow runs in: the app's default dispatcher. */
internal fun ActionContextSelector(dispatchers: AppServices): CoroutineContext = dispatchers.dispatcher

/**
 * Puts each (motion sensors, hub, switched lights) triple into the screen's state: the sensor with the screen's id
 * (offline, updating, its mode and on-duration in minutes), the lights it switches as connected devices (name, room,
 * icon), whether it switches any, and whether the hub has a valid location for sunset/sunrise; loading ends.
 */
internal class MotionSensorStateCollector(
    @Suppress("UNUSED_PARAMETER") scope: CoroutineScope,
    private val viewModel: MotionSensorViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(value: Any?) {
        val (sensors, hub, actions) = value as Triple<List<MotionSensor>, LegacyHubDTO?, List<ProductSummary>>
        val sensor = sensors.firstOrNull { it.id == viewModel.sensorId }
        val coordinates = hub?.attributes?.coordinates
        val locationValid = coordinates != null &&
            coordinates.latitude != CoordinatesDTO.INVALID_LATITUDE && coordinates.longitude != CoordinatesDTO.INVALID_LONGITUDE
        viewModel.updateState {
            copy(
                isLoading = false,
                motionSensor = sensor,
                isOffline = sensor?.reachable != true,
                isUpdating = sensor?.updating == true,
                selectedActivityType = sensor?.mode ?: selectedActivityType,
                configuredDurationMinutes = (sensor?.onDuration ?: 0) / 60L,
                connectedDevices = actions.map { ConnectedDevice(it.name, it.room?.name, getIconResId(it.productIcon)) },
                areThereValidTargetsForThisRemote = actions.isNotEmpty(),
                isSunsetSunriseLocationValid = locationValid,
                dialogState = if (dialogState == SensorLoadState.Loading) SensorLoadState.Hidden else dialogState,
            )
        }
    }
}
