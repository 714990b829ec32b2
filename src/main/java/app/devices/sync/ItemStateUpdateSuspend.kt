/*
 * Writes a group-level state for a dashboard item's type family into the matching controller's
 * state repository, derived from every device in the list. For speakers, it triggers the device
 * instead of writing a state.
 */
package app.devices.sync

import com.selravik.system2.data.model.dto.device.DeviceTypeFamilyDTO
import com.selravik.system2.data.model.dto.scene.action.FanModeDTO
import com.selravik.system2.legacy_app.screens.dashboard.model.DevicesItem
import com.selravik.system2.legacy_core.model.Device
import com.selravik.system2.legacy_core.model.StateAttributesHelper
import control.DeviceActionController
import kotlinx.coroutines.CoroutineScope
import repository.DeviceStateRepository
import util.DeviceStates

public class ItemStateUpdateSuspend(
    private val item: DevicesItem,
    private val `owner`: SpeakerCoroutineScope,
    private val devices: ArrayList<Device>,
) : suspend (CoroutineScope) -> Unit {
  public override suspend operator fun invoke(scope: CoroutineScope) {
    when {
      // Lights and outlets both compute onOffState over the whole list but store the result under
      // their own family key.
      item.type == DeviceTypeFamilyDTO.LIGHT -> {
        (`owner`.onOffController.stateRepository as DeviceStateRepository).setState(DeviceTypeFamilyDTO.LIGHT,
            `owner`.onOffController.onOffState(devices))
      }
      item.type == DeviceTypeFamilyDTO.OUTLET -> {
        (`owner`.onOffController.stateRepository as DeviceStateRepository).setState(DeviceTypeFamilyDTO.OUTLET,
            `owner`.onOffController.onOffState(devices))
      }
      // The stored blinds state comes from a single level computed over all blinds in the list.
      item.type == DeviceTypeFamilyDTO.BLINDS -> {
        (`owner`.blindsController.repository as DeviceStateRepository).setState(DeviceTypeFamilyDTO.BLINDS,
            StateAttributesHelper.blindState(DeviceActionController.blindLevel(devices)))
      }
      item.type == DeviceTypeFamilyDTO.AIR_PURIFIER -> {
        (`owner`.airPurifierController.fanRepository as DeviceStateRepository).setState(DeviceTypeFamilyDTO.AIR_PURIFIER,
            StateAttributesHelper.fanMode(if (DeviceStates.anyOn(devices))
            FanModeDTO.OFF else FanModeDTO.AUTO))
      }
      // A speaker item acts only when it holds exactly one device; with zero or several devices,
      // nothing is triggered and no state is written.
      item.type == DeviceTypeFamilyDTO.SPEAKER && devices.size == 1 -> {
        `owner`.speakerController.triggerDevice(devices.first())
      }
      else -> {
      }
    }
  }
}
