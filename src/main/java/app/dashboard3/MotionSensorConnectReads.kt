package app.dashboard3

import app.device.command.DeviceCommandHandler
import app.device.model.Light
import app.device.model.MotionSensor
import app.device.model.MotionSensorsOwner
import app.device.model.ProductItem
import app.device.model.ProductSummary
import app.home3.ShortcutSceneManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

// The motion sensor connect screen's view model (MotionSensorConnectViewModel) under the names it reads.

/** The home's devices as the device commands' repository holds them, again on each change. */
internal val ShortcutSceneManager.state: Flow<List<ProductSummary>>
    get() = updates

/** The motion sensor of the route among the home's devices; null once it is gone (the screen then goes back). */
internal fun Flow<List<ProductSummary>>.selectedMotionSensorId(motionSensorId: String): Flow<MotionSensor?> =
    map { devices -> devices.firstOrNull { it is MotionSensor && it.id == motionSensorId } as MotionSensor? }

/** The devices a motion sensor can switch (lights and outlets), as the group selection lists them. */
internal fun Flow<List<ProductSummary>>.observeDeviceGroups(): Flow<List<ProductItem>> =
    map { devices -> devices.filter { it is Light || it is MotionSensorsOwner }.filterIsInstance<ProductItem>() }

/** The context the commands' flows run on (the task's dispatcher selector). */
internal fun DeviceCommandHandler.collectOn(services: app.services.AppServices) = dispatcherSelector(services)

/**
 * Each (sensor, devices) pair into the screen: the compiled step (MotionSensorLoadLambda) stores the sensor, then
 * either lists the devices or sends the screen back when the sensor is gone.
 */
@Suppress("FunctionName", "UNCHECKED_CAST")
internal fun AnalyticsTracker(viewModel: MotionSensorConnectViewModel): suspend (Any?) -> Unit =
    MotionSensorLoadLambda(viewModel, null) as suspend (Any?) -> Unit

/** The sensor's links set to the chosen devices (the linking action takes the device models). */
internal suspend fun DeviceCommandHandler.updateRooms(sensor: MotionSensor, devices: List<ProductItem>): Result<Unit> =
    execute { app.device.command.DeviceListSaver(this, sensor, ArrayList<Any>(devices))() }

/** The motion sensors this device is linked to (none for a device no sensor switches). */
internal fun app.device.group.DeviceGroup.members(): List<ProductSummary> = when (this) {
    is Light -> motionSensors
    is MotionSensorsOwner -> motionSensors.filterIsInstance<ProductSummary>()
    else -> emptyList()
}
