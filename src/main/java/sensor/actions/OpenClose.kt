/*
 * Pairs the actions enabled for a sensor's open event and close event.
 */
package sensor.actions

import com.selravik.system2.domain.usecase.device.sensor.SensorActivityAction

data class OpenClose(
    val openActions: Set<SensorActivityAction>,
    val closeActions: Set<SensorActivityAction>
) : SensorActions
