/*
 * Applies a power-on setting to a room by its id through the room repository. It sends a
 * room-level analytics event first, then finishes the selection with the result.
 */
package app.settings.ui

import app.analytics.events.EditPowerOnSettingEvent
import app.ui.scenes.registerHandler
import com.selravik.system2.domain.analytics.PowerOn
import com.selravik.system2.legacy_app.screens.dashboard.settings.model.RoomWithPowerOnSettingsModel
import com.selravik.system2.legacy_core.model.PowerOnSetting

suspend fun roomPowerOnSettingCoroutine(viewModel: PowerOnSettingsViewModel, setting: PowerOnSetting, value: RoomWithPowerOnSettingsModel) {
  // Only ALWAYS_ON, RESTORE and TOGGLE have a room event; any other setting is applied without
  // one.
  val powerOnSetting = when (setting) {
    PowerOnSetting.ALWAYS_ON -> PowerOn.EditPowerOnSettingEvent.Event.EditPoweronRoomDefaultOn
    PowerOnSetting.RESTORE -> PowerOn.EditPowerOnSettingEvent.Event.EditPoweronRoomRetain
    PowerOnSetting.TOGGLE -> PowerOn.EditPowerOnSettingEvent.Event.EditPoweronRoomToggle
    else -> null
  }
  if (powerOnSetting != null) {
    registerHandler(viewModel.analytics, EditPowerOnSettingEvent(powerOnSetting))
  }
  val fetchPowerOnSetting = viewModel.roomPowerOnRepository.fetchPowerOnSetting(value.roomId, setting)
  viewModel.applyPowerOnResult(fetchPowerOnSetting)
}
