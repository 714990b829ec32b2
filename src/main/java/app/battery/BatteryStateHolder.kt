package app.battery

import app.device.model.BatteryDevice
import java.util.concurrent.atomic.AtomicReference

/**
 * Holds the battery device last seen by the collector that follows it (DashboardLambda kind 2 sets each
 * device, or null once it is gone, into [current]); readers take the latest one from [current].
 */
class BatteryStateHolder {
    val current = AtomicReference<BatteryDevice?>(null)
}
