/*
 * Describes one list entry, either a single device or a group whose members sit in rows, with the
 * title, icon, toggle, reachability, selection and battery state needed to draw it. Every field is
 * a read-only val, so a change means building a copy. getId derives a key from the device or the
 * rows, and toString gives a log form.
 */
package com.selravik.system2.legacy_app.screens.dashboard.model

import android.text.SpannableString
import com.selravik.system2.data.model.dto.device.DeviceTypeDTO
import com.selravik.system2.data.model.dto.device.DeviceTypeFamilyDTO
import com.selravik.system2.legacy_core.model.Device
import deviceicon.BatteryLevel
import app.device.model.ProductSummary
import app.scenes.SceneItem

data class DevicesItem(
  val type: DeviceTypeFamilyDTO,
  val deviceType: DeviceTypeDTO,
  val expanded: Boolean,
  val title: String,
  val spannableTitle: SpannableString? = null,
  val subtitle: String?,
  val icon: Int,
  val isEnabled: Boolean,
  val isAnyReachable: Boolean,
  val isAllReachable: Boolean,
  val toggleIconNeedsAnimation: Boolean,
  val toggleIcon: Int?,
  val toggleSelected: Boolean,
  val toggleState: Int?,
  val isAllSelected: Boolean,
  val isAnySelected: Boolean,
  val lowBattery: Boolean,
  val torviLioLowBattery: Boolean,
  val rows: List<DevicesRow>,
  val device: Device?,
  val scenesDevice: ProductSummary?,
  val scenesGroup: SceneItem?,
  val batteryLevel: BatteryLevel,
  val isAnyUpdating: Boolean,
  val showLinkedDevices: Boolean,
  val nbrOfLinkedDevices: Int,
  val subtitleIcon: Int? = null,
) {
  // Single devices use their own id; groups use the type of the first row's device.
  fun getId(): String = when (rows.isEmpty()) {
    // An empty rows list with no device falls back to an empty string.
    true -> device?.id ?: ""
    // The key is the type's string form, so groups whose first rows share a device type get the
    // same id; a missing device there yields the text "null".
    false -> rows.firstOrNull()?.device?.type.toString()
  }

  /**
   * Leaves out isEnabled, spannableTitle, device, scenes fields and subtitleIcon; the leading
   * newline puts each item on its own line in a printed list.
   */
  override fun toString(): String =
    "\nDevicesItem(type=$type, deviceType=$deviceType, expanded=$expanded, title='$title', subtitle=$subtitle, " +
      "icon=$icon, isAnyReachable=$isAnyReachable, isAllReachable=$isAllReachable, " +
      "toggleIconNeedsAnimation=$toggleIconNeedsAnimation, toggleIcon=$toggleIcon, toggleSelected=$toggleSelected, " +
      "toggleState=$toggleState, isAllSelected=$isAllSelected, isAnySelected=$isAnySelected, " +
      "lowBattery=$lowBattery, torviLioLowBattery=$torviLioLowBattery, batteryLevel=$batteryLevel, " +
      "isAnyUpdating=$isAnyUpdating, rows=${rows}showLinkedDevices=$showLinkedDevices, " +
      "nbrOfLinkedDevices=$nbrOfLinkedDevices) "
}
