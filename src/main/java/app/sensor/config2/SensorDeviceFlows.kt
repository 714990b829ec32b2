package app.sensor.config2

import app.device.command.DeviceCommandHandler
import app.device.model.BatteryDevice
import app.sensor.config.observe
import app.sensor.config.startInitialSync as startPresenterSync
import activitylog.PushSettingsPresenter
import app.services.AppServices
import kotlinx.coroutines.flow.Flow

/** [observe] under the name the water leak sensor's view model calls it by. */
fun DeviceCommandHandler.handleFlow(factory: () -> Any?, selector: (AppServices) -> Any): Flow<BatteryDevice> =
    observe(factory, selector)

/**
 * The screen's first sync (the water leak sensor's view model runs it on construction): the
 * presenter's collectors - the sensor's device updates and its push settings - in a scope that ends
 * with the caller's.
 */
suspend fun PushSettingsPresenter.startInitialSync() = startPresenterSync()
