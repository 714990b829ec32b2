@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package activitylog

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposableForResult
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import app.device.model.BatteryDevice
import app.ui2.AppTheme
import app.ui.compose5.BatteryStatusContent
import app.ui.compose5.SensorTopBar
import app.ui.sensor.SensorTitle

// Mode 0 renders the top bar content, any other mode the battery status list item.
class ActivityLogSlot private constructor(
    private val mode: Int,
    private val sensor: BatteryDevice,
    private val callbacks: SensorCallbacks,
) : @Composable (Any) -> Unit {

    /**
     * Sensor-first argument order selects mode 1, the battery status item.
     */
    constructor(sensor: BatteryDevice, callbacks: SensorCallbacks) : this(1, sensor, callbacks)

    /**
     * Callbacks-first order selects mode 0, the top bar, so swapping the two arguments changes
     * what renders.
     */
    constructor(callbacks: SensorCallbacks, sensor: BatteryDevice) : this(0, sensor, callbacks)

    /**
     * The erased form a ComposableLambda calls its body by (scope, composer, changed): the compose
     * compiler gives this class no such bridge, so the body runs from here with the given composer.
     */
    operator fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? =
        invokeComposableForResult(p2 as Composer) { invoke(p1 as Any) }

    @Composable
    override fun invoke(scope: Any) {
        // The scope argument is never read.
        when (mode) {
            0 -> SensorTopBar(
                { SensorTitle(sensor) },
                callbacks::onCancel,
                callbacks::onRefresh
            )
            else -> BatteryStatusContent(
                cached = sensor.isAvailable,
                battery = sensor.isCharging,
                showStatus = sensor.isNew,
                deviceBatteryLevel = sensor.batteryInfo,
                modifier = Modifier.background(AppTheme.colors.surface, RectangleShape),
                onBtnTwo = callbacks::onClose
            )
        }
    }

}
