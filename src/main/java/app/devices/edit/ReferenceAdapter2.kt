/*
 * A bound two-argument function reference whose target is fixed by caseIndex. FunctionReference
 * keeps the receiver along with the name, signature and flags metadata. invoke casts the receiver
 * and both arguments to the types the chosen case expects, calls that method and returns Unit. The
 * index passed at construction must therefore fit the receiver's type, or the receiver cast throws
 * ClassCastException.
 */
package app.devices.edit

import app.dashboard.sensor.GroupSelectionViewModel
import app.dashboard.sensor.SelectableDeviceGroup
import app.dashboard4.SpeakerGroupController
import app.devices5.DeviceRepository
import app.session.DeviceSelectionViewModel
import com.selravik.system2.data.model.dto.device.attributes.StateAttributesDTO
import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.model.CircadianActions
import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.model.CircadianPreset
import com.selravik.system2.legacy_core.model.Device
import kotlin.jvm.internal.FunctionReference

// caseIndex picks which bound two-argument method this reference calls
class ReferenceAdapter2(
  arity: Int,
  receiver: Any?,
  owner: Class<*>,
  name: String,
  signature: String,
  flags: Int,
  val caseIndex: Int,
) : FunctionReference(arity, receiver, owner, name, signature, flags),
    Function2<Any?, Any?, Any?> {
  /**
   * Cases come in groups: 0 and 1 both update a circadian preset; in 3 to 10, odd indices call the
   * on/off optimistic update and even ones the volume update; 12 and 14 set one group's selection;
   * 13 and 15 set a device list's selection.
   */
  public override fun invoke(p1: Any?, p2: Any?): Any? {
    when (caseIndex) {
      0 -> {
        // These are non-null casts, so a null argument fails here as well as a value of the wrong
        // type.
        val id = p1 as String
        val preset = p2 as CircadianPreset
        (receiver as CircadianActions).updateCircadian(id, preset)
        return Unit
      }
      1 -> {
        val id = p1 as String
        val preset = p2 as CircadianPreset
        (receiver as CircadianActions).updateCircadian(id, preset)
        return Unit
      }
      2 -> {
        val id = p1 as String
        val selected = p2 as Boolean
        (receiver as SpeakerGroupController).updateGroup(id, selected)
        return Unit
      }
      3 -> {
        val device = p1 as Device
        // Arrays keep their element type at run time, so p2 must be an array created for
        // StateAttributesDTO or a subtype; an Array<Any> fails here even if every element would
        // fit.
        val attributes = p2 as Array<StateAttributesDTO>
        (receiver as DeviceRepository).performOptimisticUpdateForSingleDeviceOnOff(device,
            attributes)
        return Unit
      }
      4 -> {
        val device = p1 as Device
        val attributes = p2 as Array<StateAttributesDTO>
        (receiver as DeviceRepository).performOptimisticUpdateForSingleDeviceOnVolume(device,
            attributes)
        return Unit
      }
      5 -> {
        val device = p1 as Device
        val attributes = p2 as Array<StateAttributesDTO>
        (receiver as DeviceRepository).performOptimisticUpdateForSingleDeviceOnOff(device,
            attributes)
        return Unit
      }
      6 -> {
        val device = p1 as Device
        val attributes = p2 as Array<StateAttributesDTO>
        (receiver as DeviceRepository).performOptimisticUpdateForSingleDeviceOnVolume(device,
            attributes)
        return Unit
      }
      7 -> {
        val device = p1 as Device
        val attributes = p2 as Array<StateAttributesDTO>
        (receiver as DeviceRepository).performOptimisticUpdateForSingleDeviceOnOff(device,
            attributes)
        return Unit
      }
      8 -> {
        val device = p1 as Device
        val attributes = p2 as Array<StateAttributesDTO>
        (receiver as DeviceRepository).performOptimisticUpdateForSingleDeviceOnVolume(device,
            attributes)
        return Unit
      }
      9 -> {
        val device = p1 as Device
        val attributes = p2 as Array<StateAttributesDTO>
        (receiver as DeviceRepository).performOptimisticUpdateForSingleDeviceOnOff(device,
            attributes)
        return Unit
      }
      10 -> {
        val device = p1 as Device
        val attributes = p2 as Array<StateAttributesDTO>
        (receiver as DeviceRepository).performOptimisticUpdateForSingleDeviceOnVolume(device,
            attributes)
        return Unit
      }
      11 -> {
        // Both values must arrive as boxed Integer; a Long, or null, fails the cast.
        val first = p1 as Int
        val second = p2 as Int
        (receiver as DeviceSelectionViewModel).onLightSettingChange(first, second)
        return Unit
      }
      12 -> {
        val group = p1 as SelectableDeviceGroup
        val selected = p2 as Boolean
        (receiver as GroupSelectionViewModel).updateGroupSelection(group, selected)
        return Unit
      }
      13 -> {
        // Generic types are erased, so this cast checks only that p1 is a List; elements of
        // another type pass here and fail only where they are used as StatusEntity.
        val devices = p1 as List<StatusEntity>
        val selected = p2 as Boolean
        (receiver as GroupSelectionViewModel).setDevicesSelected(devices, selected)
        return Unit
      }
      14 -> {
        val group = p1 as SelectableDeviceGroup
        val selected = p2 as Boolean
        (receiver as GroupSelectionViewModel).updateGroupSelection(group, selected)
        return Unit
      }
      15 -> {
        val devices = p1 as List<StatusEntity>
        val selected = p2 as Boolean
        (receiver as GroupSelectionViewModel).setDevicesSelected(devices, selected)
        return Unit
      }
    }
    // Reached only for an index outside 0 to 15, because every case returns.
    throw IllegalArgumentException("No bound two-argument reference of kind $caseIndex")
  }
}
