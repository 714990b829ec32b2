package app.settings.ui

import com.selravik.system2.legacy_app.screens.dashboard.settings.model.DeviceWithPowerOnSettingsModel
import com.selravik.system2.legacy_app.screens.dashboard.settings.model.RoomWithPowerOnSettingsModel
import com.selravik.system2.legacy_core.model.PowerOnSetting
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

// The power-on writes as the coroutine blocks the settings actions (app.ui3.SettingsActions kind 2) launch in the
// view model's scope once the selection shows as loading; [completion] is the compiled block's continuation slot.

/** Writes [setting] to the selected [device] or its set (devicePowerOnSettingCoroutine). */
class DevicePowerOnSettingCoroutine(
    private val viewModel: PowerOnSettingsViewModel,
    private val setting: PowerOnSetting,
    private val device: DeviceWithPowerOnSettingsModel,
    completion: Continuation<Any?>?,
) : Function2<CoroutineScope, Continuation<Any?>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? =
        suspend { devicePowerOnSettingCoroutine(viewModel, setting, device) }.startCoroutineUninterceptedOrReturn(continuation)
}

/** Writes [setting] to the selected [room] (roomPowerOnSettingCoroutine). */
class RoomPowerOnSettingCoroutine(
    private val viewModel: PowerOnSettingsViewModel,
    private val setting: PowerOnSetting,
    private val room: RoomWithPowerOnSettingsModel,
    completion: Continuation<Any?>?,
) : Function2<CoroutineScope, Continuation<Any?>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? =
        suspend { roomPowerOnSettingCoroutine(viewModel, setting, room) }.startCoroutineUninterceptedOrReturn(continuation)
}
