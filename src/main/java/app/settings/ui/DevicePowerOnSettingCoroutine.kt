/*
 * Applies a power-on setting to one device, or to its device set if it has one, after logging an
 * analytics event for the chosen setting.
 */
package app.settings.ui

import app.ui.scenes.registerHandler
import app.analytics.events.EditPowerOnSettingEvent
import com.selravik.system2.domain.analytics.PowerOn
import com.selravik.system2.legacy_app.screens.dashboard.settings.model.DeviceWithPowerOnSettingsModel
import com.selravik.system2.legacy_core.model.PowerOnSetting

suspend fun devicePowerOnSettingCoroutine(viewModel: PowerOnSettingsViewModel, setting: PowerOnSetting, value: DeviceWithPowerOnSettingsModel) {
  // Any setting other than ALWAYS_ON, RESTORE or TOGGLE maps to null and sends no analytics event,
  // but it is still applied.
  val powerOnSetting = when (setting) {
    PowerOnSetting.ALWAYS_ON -> PowerOn.EditPowerOnSettingEvent.Event.EditPoweronDeviceDefaultOn
    PowerOnSetting.RESTORE -> PowerOn.EditPowerOnSettingEvent.Event.EditPoweronDeviceRetain
    PowerOnSetting.TOGGLE -> PowerOn.EditPowerOnSettingEvent.Event.EditPoweronDeviceToggle
    else -> null
  }
  if (powerOnSetting != null) {
    registerHandler(viewModel.analytics, EditPowerOnSettingEvent(powerOnSetting))
  }
  val deviceSet = value.deviceSet
  // With no device set, the device is updated by its id and the function returns early, so the set
  // path below is skipped.
  if (deviceSet == null) {
    val setPowerOnSetting = viewModel.devicePowerOnRepository.setPowerOnSetting(value.deviceId, setting)
    viewModel.applyPowerOnResult(setPowerOnSetting)
    return
  }
  val updatePowerOnSetting = viewModel.deviceSetPowerOnRepository.updatePowerOnSetting(deviceSet.id, setting)
  viewModel.applyPowerOnResult(updatePowerOnSetting)
}
