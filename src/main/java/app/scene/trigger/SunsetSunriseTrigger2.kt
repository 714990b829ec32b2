package app.scene.trigger

import com.selravik.system2.domain.model.scenes.trigger.SunsetSunriseOffset
import com.selravik.system2.domain.model.scenes.trigger.SunsetSunriseTriggerType


/**
 * Trigger at sunset or sunrise, with an offset and a list of actions.
 */
interface SunsetSunriseTrigger2 : Trigger {
    val actions: List<*>

    val offset: SunsetSunriseOffset

    val triggerType: SunsetSunriseTriggerType
}
