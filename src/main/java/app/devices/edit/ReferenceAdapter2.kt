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
   * caseIndex picks the target. Cases 0 and 1 call the same method, and so do several of the
   * repository pairs. A receiver or argument of the wrong type throws ClassCastException at the
   * cast.
   */
  public override fun invoke(p1: Any?, p2: Any?): Any? {
    when (caseIndex) {
      0 -> {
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
      else -> {
        // Every index that is not 0 to 15 lands here. It returns one item index per lane,
        // laneCount entries in all.
        var itemIndex = (p1 as Number).toInt()
        val laneCount = (p2 as Number).toInt()
        val gridState = receiver as w0.z_2
        val indices = IntArray(laneCount)
        val spanProvider = gridState.p
        var targetLane = 0
        // If spanProvider is set and t(itemIndex) holds, the lane walk is skipped and every lane
        // gets itemIndex.
        if (spanProvider == null || !spanProvider.t(itemIndex)) {
          val laneInfo = gridState.c
          // This call runs before any lookup on laneInfo below.
          laneInfo.m(itemIndex + laneCount)
          // targetLane stays 0 when s returns a marker value. Only a real lane moves it, capped at
          // laneCount.
          val previousLane = laneInfo.s(itemIndex)
          // -1 and -2 are marker values rather than real lanes
          if (previousLane != -2 && previousLane != -1) {
            if (previousLane < 0) {
              throw IllegalArgumentException(
                  "Expected positive lane number, got $previousLane instead.")
            }
            targetLane = minOf(previousLane, laneCount)
          }
          // fill the lanes before the target lane
          var previousIndex = itemIndex
          // This walks backward from targetLane - 1 to 0, feeding each result into the next call.
          // For example, with targetLane 2, o(itemIndex, 1) fills lane 1, and that result is
          // passed to o(..., 0) for lane 0.
          for (lane in targetLane - 1 downTo 0) {
            previousIndex = laneInfo.o(previousIndex, lane)
            indices[lane] = previousIndex
            if (previousIndex == -1) {
              // Once o yields -1, every lower lane is set to -1 as well. indices[lane] already
              // holds -1.
              indices.fill(-1, toIndex = lane)
              break
            }
          }
          indices[targetLane] = itemIndex
          // fill the lanes after the target lane
          for (lane in targetLane + 1 until laneCount) {
            itemIndex++
            val end = laneInfo.a + (laneInfo.b as IntArray).size
            while (true) {
              if (itemIndex >= end) {
                // A scan that passes the end clamps to end. Every remaining lane then also gets
                // end, because end + 1 clamps straight back to it.
                itemIndex = laneInfo.a + (laneInfo.b as IntArray).size
                break
              }
              if (laneInfo.e(itemIndex, lane)) {
                break
              }
              itemIndex++
            }
            indices[lane] = itemIndex
          }
          return indices
        }
        indices.fill(itemIndex)
        return indices
      }
    }
  }
}
