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
) {
    companion object {
        /**
         * copy() in its compiled defaults form, as SunsetSunriseTriggerCollector calls it: bit i of [mask] keeps
         * [state]'s own value for parameter i instead of the one passed.
         */
        @JvmStatic
        fun `copy$default`(
            state: SolteTorUiState,
            sceneName: String?,
            daylightType: SunsetSunriseTriggerType?,
            offset: SunsetSunriseOffset?,
            saveState: SaveState?,
            mask: Int,
        ): SolteTorUiState = SolteTorUiState(
            if (mask and 1 != 0) state.sceneName else sceneName,
            if (mask and 2 != 0) state.daylightType else daylightType,
            if (mask and 4 != 0) state.offset else offset,
            if (mask and 8 != 0 || saveState == null) state.saveState else saveState,
        )
    }
}
