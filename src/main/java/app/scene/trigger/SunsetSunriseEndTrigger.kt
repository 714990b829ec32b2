/*
 * Marks a scene end at sunset or sunrise, shifted by an offset; equal instances share both the
 * trigger type and the offset.
 */
package app.scene.trigger

import com.selravik.system2.domain.model.scenes.trigger.SunsetSunriseOffset
import com.selravik.system2.domain.model.scenes.trigger.SunsetSunriseTriggerType

data class SunsetSunriseEndTrigger(
    @JvmField
    val sunsetSunriseTriggerType: SunsetSunriseTriggerType,
    val sunsetSunriseOffset: SunsetSunriseOffset,
) : EndTrigger
