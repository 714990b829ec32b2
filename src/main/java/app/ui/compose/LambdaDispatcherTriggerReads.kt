package app.ui.compose

import app.scene.trigger.SunsetSunriseEndTrigger
import com.selravik.system2.domain.model.scenes.trigger.SunsetSunriseOffset
import com.selravik.system2.domain.model.scenes.trigger.SunsetSunriseTriggerType

// The sunset/sunrise end trigger's fields under the names LambdaDispatcher's end trigger row reads.

val SunsetSunriseEndTrigger.type: SunsetSunriseTriggerType
    get() = sunsetSunriseTriggerType

val SunsetSunriseEndTrigger.offset: SunsetSunriseOffset
    get() = sunsetSunriseOffset
