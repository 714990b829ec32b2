package app.soltetor

import com.selravik.system2.domain.model.scenes.trigger.SunsetSunriseOffset
import com.selravik.system2.domain.model.scenes.trigger.SunsetSunriseTriggerType
import com.selravik.system2.screen.dashboard.scenes.endtrigger.SaveState

/**
 * A null type or offset means nothing is chosen yet, and the defaults apply.
 */
data class SolteTorUiState(
    val sceneName: String?,
    val daylightType: SunsetSunriseTriggerType?,
    val offset: SunsetSunriseOffset?,
    val saveState: SaveState
)
