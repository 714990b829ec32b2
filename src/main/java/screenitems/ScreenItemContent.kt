@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package screenitems

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import app.ui2.OffsetSection
import app.ui2.SunriseHint
import app.ui2.SunsetHint
import app.ui2.TriggerTypeSelector
import com.selravik.system2.domain.model.scenes.trigger.SunsetSunriseOffset
import com.selravik.system2.domain.model.scenes.trigger.SunsetSunriseTriggerType
import com.selravik.system2.legacy_app.screens.dashboard.settings.model.PowerOnRoomsSettingsUiState
import com.selravik.system2.legacy_app.screens.dashboard.settings.obmetix.PowerOnRoomsSettingsFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * A screen's single list item as a compiled body (scope, composer, changed), built by the merged screen lambdas
 * (airpurifier.ui.AirPurifierScreenLambdas); [kind] says which screen's item it is:
 * - [POWER_ON_ROOMS] (6): the power-on settings' rooms ([first] the PowerOnRoomsSettingsFragment, [second] its
 *   PowerOnRoomsSettingsUiState, [third] the room choice callback, [fourth] the settings sheet's
 *   ModalBottomSheetState, [fifth] the device choice callback): each room's section (the fragment's RoomSection);
 *   choosing a room or a device hands it to its callback and opens the sheet.
 * - [SUNSET_SUNRISE] (5): the sunset/sunrise trigger's settings ([first] the trigger type, [second] its change
 *   callback, [third] the offset, [fourth] the screen's coroutine scope, [fifth] the offset options'
 *   ModalBottomSheetState): the sunset and sunrise hints, the type choice and the offset row, which opens the sheet.
 */
class ScreenItemContent(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val fifth: Any?,
    private val kind: Int,
) : Function3<LazyItemScope, Composer, Int, Unit> {

    /** The sunset/sunrise trigger's item (kind [SUNSET_SUNRISE]). */
    constructor(
        type: SunsetSunriseTriggerType,
        onChange: (Any?) -> Any?,
        offset: SunsetSunriseOffset,
        scope: CoroutineScope,
        sheetState: ModalBottomSheetState,
    ) : this(type, onChange, offset, scope, sheetState, SUNSET_SUNRISE)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        when (kind) {
            POWER_ON_ROOMS -> {
                val fragment = first as PowerOnRoomsSettingsFragment
                val uiState = second as PowerOnRoomsSettingsUiState
                val onRoomChosen = third as (Any?) -> Any?
                val sheetState = fourth as ModalBottomSheetState
                val onDeviceChosen = fifth as (Any?) -> Any?
                invokeComposable(composer) {
                    val sheetScope = rememberCoroutineScope()
                    Column(modifier = Modifier.fillMaxWidth()) {
                        uiState.roomModels.forEach { room ->
                            fragment.RoomSection(
                                room,
                                { chosen -> onRoomChosen(chosen); sheetScope.launch { sheetState.show() } },
                                { chosen -> onDeviceChosen(chosen); sheetScope.launch { sheetState.show() } },
                            )
                        }
                    }
                }
            }
            SUNSET_SUNRISE -> {
                val type = first as SunsetSunriseTriggerType
                val onChange = second as (Any?) -> Any?
                val offset = third as SunsetSunriseOffset
                val sheetScope = fourth as CoroutineScope
                val sheetState = fifth as ModalBottomSheetState
                invokeComposable(composer) {
                    Column(modifier = Modifier.fillMaxWidth()) {
                        SunsetHint()
                        TriggerTypeSelector(type) { chosen -> onChange(chosen) }
                        SunriseHint()
                        OffsetSection(offset) { sheetScope.launch { sheetState.show() } }
                    }
                }
            }
        }
    }

    companion object {
        /** The sunset/sunrise trigger's item. */
        const val SUNSET_SUNRISE = 5

        /** The power-on settings' rooms item. */
        const val POWER_ON_ROOMS = 6
    }
}
