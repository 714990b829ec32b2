/*
 * Holds the display and state values for one dashboard device row and converts them to a
 * DevicesItem. toDeviceItem copies most fields by position. It passes the title twice, once as
 * plain text and once as the styled original, and fills in a fixed false, an empty list and two
 * nulls. It leaves out id, roomName, scenesDevice, isLastOfGroup and subtitleIcon.
 */
package com.selravik.system2.legacy_app.screens.dashboard.model

import com.selravik.system2.data.model.dto.device.DeviceTypeDTO
import com.selravik.system2.data.model.dto.device.DeviceTypeFamilyDTO
import com.selravik.system2.legacy_core.model.Device
import deviceicon.BatteryLevel
import app.device.model.ProductSummary
import android.text.SpannableString

/**
 * As a data class, its equality, hashCode and copy cover all twenty-five constructor properties,
 * and subtitleIcon defaults to null.
 */
data class DevicesRow(
    val type: DeviceTypeFamilyDTO,
    val deviceType: DeviceTypeDTO,
    val id: String,
    val title: SpannableString,
    val subtitle: String?,
    val icon: Int,
    val isEnabled: Boolean,
    val isAnyReachable: Boolean,
    val isAllReachable: Boolean,
    val roomName: String,
    val toggleIconNeedsAnimation: Boolean,
    val toggleIcon: Int?,
    val toggleSelected: Boolean,
    val toggleState: Int?,
    val isSelected: Boolean,
    val isLowBattery: Boolean,
    val isTorviLioLowBattery: Boolean,
    val device: Device?,
    val scenesDevice: ProductSummary?,
    val showLinkedDevices: Boolean,
    val nbrOfLinkedDevices: Int,
    val batteryLevel: BatteryLevel,
    val isUpdating: Boolean,
    val isLastOfGroup: Boolean,
    val subtitleIcon: Int? = null,
) {
    // The selection state is passed twice: once as highlight, once as selection.
    fun toDeviceItem() = DevicesItem(
        type,
        deviceType,
        false,
        title.toString(),
        title,
        subtitle,
        icon,
        isEnabled,
        isAnyReachable,
        isAllReachable,
        toggleIconNeedsAnimation,
        toggleIcon,
        toggleSelected,
        toggleState,
        isSelected,
        isSelected,
        isLowBattery,
        isTorviLioLowBattery,
        listOf(),
        device,
        null,
        null,
        batteryLevel,
        isUpdating,
        showLinkedDevices,
        nbrOfLinkedDevices,
    )

    /**
     * Replaces the generated data-class toString, so type, deviceType, isEnabled, device,
     * scenesDevice, isLastOfGroup and subtitleIcon never appear in the output.
     */
    override fun toString(): String {
        // The leading newline puts each row on its own line when a list of rows is printed, and
        // the title is rendered as plain text through its toString.
        return "\nDevicesRow(id='$id', title=$title, subtitle=$subtitle, icon=$icon, " +
            "isAnyReachable=$isAnyReachable, isAllReachable=$isAllReachable, roomName='$roomName', " +
            "toggleIconNeedsAnimation=$toggleIconNeedsAnimation, toggleIcon=$toggleIcon, " +
            "toggleSelected=$toggleSelected, toggleState=$toggleState, isSelected=$isSelected, " +
            "isTorviLioLowBattery=$isTorviLioLowBattery, isLowBattery=$isLowBattery)" +
            "showLinkedDevices=$showLinkedDevices)nbrOfLinkedDevices=$nbrOfLinkedDevices)" +
            "batteryLevel=$batteryLevel)isUpdating=$isUpdating)"
    }
}
