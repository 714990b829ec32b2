/*
 * Holds the single action set enabled for a water leak sensor.
 */
package sensor.actions

import com.selravik.system2.domain.usecase.device.sensor.SensorActivityAction

data class WaterLeak(val actions: Set<SensorActivityAction>
) : SensorActions
