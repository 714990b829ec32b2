/*
 * Immutable state for a screen that edits a group of blinds; as a data class, it is meant to be
 * changed by copying with new field values.
 */
package app.devices.edit2

import ui.text.Empty
import ui.text.GroupTitle

import app.device.model.Blind
import app.device.model.DeviceCount
import app.icon.CustomIcon2

import com.selravik.system2.domain.model.autogen.ProductIcon
import com.selravik.system2.domain.model.device.BatteryInfo

/**
 * The defaults describe a screen still loading: no blinds, both levels at zero, an empty title and
 * room, edit and save hidden, the Blind13 icon and a zero count.
 */
data class GroupEditState(
    val loading: Boolean = true,
    val averageBlindLevel: Float = 0f,
    val updatedBlindLevel: Float = 0f,
    val showEdit: Boolean = false,
    val showSave: Boolean = false,
    val groupTitle: GroupTitle = Empty,
    val roomName: String = "",
    val blinds: List<Blind> = listOf(),
    val blindsAnimationResource: Int? = null,
    val batteryInfo: BatteryInfo? = null,
    val deviceIcon: CustomIcon2 = ProductIcon.Blind13,
    val deviceCount: DeviceCount = DeviceCount(0, 0, 0),
)
