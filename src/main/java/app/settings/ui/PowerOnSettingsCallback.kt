/*
 * Turns a power-on selection into two steps: the chosen room, device or sunset/sunrise offset goes
 * to the caller's callback, then a coroutine on the given scope acts on the bottom sheet. The
 * callback runs synchronously before the launch.
 */
package app.settings.ui

import androidx.compose.material.ModalBottomSheetState
import app.soltetor.DaylightEndStartCoroutine
import com.selravik.system2.domain.model.scenes.trigger.SunsetSunriseOffset
import com.selravik.system2.legacy_app.screens.dashboard.settings.model.DeviceWithPowerOnSettingsModel
import com.selravik.system2.legacy_app.screens.dashboard.settings.model.RoomWithPowerOnSettingsModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Passes the selected value to [onSelected] and then launches the matching job on [scope].
 * [kind] 0 = room ([PowerOnRoomSyncJob]), 1 = device ([PowerOnDeviceSyncJob]),
 * otherwise a sunset/sunrise offset ([DaylightEndStartCoroutine]).
 */
class PowerOnSettingsCallback(val onSelected: (Any) -> Unit, val scope: CoroutineScope, val state: ModalBottomSheetState, val kind: Int) : (Any) -> Unit {
    /**
     * p0 is cast to the type that kind expects, so a mismatched value throws ClassCastException
     * before onSelected or any launch runs.
     */
    override fun invoke(p0: Any) {
        when (kind) {
            0 -> {
                onSelected(p0 as RoomWithPowerOnSettingsModel)
                // launch returns at once, so the sheet is shown later on scope, after onSelected
                // has finished.
                scope.launch { PowerOnRoomSyncJob(state)() }
            }
            1 -> {
                onSelected(p0 as DeviceWithPowerOnSettingsModel)
                scope.launch { PowerOnDeviceSyncJob(state)() }
            }
            else -> {
                // Every kind other than 0 and 1, negatives included, arrives here and must carry a
                // SunsetSunriseOffset.
                onSelected(p0 as SunsetSunriseOffset)
                scope.launch { DaylightEndStartCoroutine(state)() }
            }
        }
    }
}
