package app.sensor.config2

import app.device.command.DeviceCommandHandler
import app.device.model.BatteryDevice
import app.sensor.config.observe
import app.services.AppServices
import kotlinx.coroutines.flow.Flow

/** [observe] under the name the water leak sensor's view model calls it by. */
fun DeviceCommandHandler.handleFlow(factory: () -> Any?, selector: (AppServices) -> Any): Flow<BatteryDevice> =
    observe(factory, selector)
