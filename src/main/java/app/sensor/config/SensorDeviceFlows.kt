package app.sensor.config

import app.device.command.DeviceCommandHandler
import app.device.model.BatteryDevice
import app.services.AppServices
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * The sensor a sensor screen shows, as its device updates arrive: each collection builds a fresh flow
 * with [factory] (SensorFactory: the sensor's updates on the hub's device stream) and runs it on the
 * context [selector] picks from the repository's dispatchers (the sensor screens' NoOpFlowHandler).
 */
@Suppress("UNCHECKED_CAST")
fun DeviceCommandHandler.observe(factory: () -> Any?, selector: (AppServices) -> Any): Flow<BatteryDevice> =
    flow { emitAll(factory() as Flow<BatteryDevice>) }.flowOn(selector(dispatchers) as CoroutineContext)

/** Whether the sensor reports open, under the name the open/close sensor's view model compares states by. */
val app.device.model.OpenCloseSensor.open: Boolean get() = isOpen

/**
 * A sensor push settings screen's first sync, run when its view model is made: the presenter's collectors -
 * the sensor's device updates and its push settings - in a scope that ends with the caller's.
 */
suspend fun activitylog.PushSettingsPresenter.startInitialSync() = kotlinx.coroutines.coroutineScope { launchCollectors() }
