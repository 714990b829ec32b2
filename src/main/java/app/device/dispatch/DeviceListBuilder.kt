/*
 * Turns a flat device list into dashboard items. It groups devices by their type, orders the type
 * keys with ColorComparator and builds one row per device inside each group. Labels come from
 * LabelFormatter, status text comes from DeviceColorLabels and DeviceUtils.getDeviceInfo, icons
 * come from AppHelper and MDnsParser, and reachability comes from DeviceUtils2 and MDnsParser.
 * Whether an item or row is enabled depends on the home repository's online state, read through
 * SceneEditorViewModel. A group holding exactly one device becomes an item that carries that
 * device directly and has no rows.
 */
package app.device.dispatch

import com.selravik.system2.R
import android.content.Context
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import app.device.AppHelper
import app.device.DeviceHelper
import app.device.DeviceIconResolver
import app.device.DeviceStateHelper
import app.device.DeviceUtils2
import app.device.MDnsParser
import app.device.flow.SceneEditorViewModel
import app.devices5.DevicesRepository
import app.ui.compose5.unboxOrFalse
import com.selravik.system2.data.model.dto.device.DeviceTypeFamilyDTO
import com.selravik.system2.data.model.dto.device.attributes.OtaUpdateStateDTO
import com.selravik.system2.legacy_app.screens.dashboard.model.DevicesItem
import com.selravik.system2.legacy_app.screens.dashboard.model.DevicesRow
import com.selravik.system2.legacy_core.model.Device
import com.selravik.system2.legacy_core.model.DeviceUtils
import comparison.ColorComparator
import device.color.ui.DeviceColorLabels
import formatting.LabelFormatter

/**
 * Builds the dashboard list: one item per device family, each with a row per device.
 */
class DeviceListBuilder(
    private val context: Context,
    private val devicesRepository: DevicesRepository,
    private val labelFormatter: LabelFormatter,
    private val statusFormatter: DeviceColorLabels,
    deviceSourceExtra: MDnsParser,
    private val selectionRules: DeviceUtils2,
    private val expansionRules: MDnsParser,
    private val sortRules: AppHelper,
    deviceHelper: DeviceHelper,
    private val groupRules: DeviceStateHelper,
    deviceFilterExtra: DeviceUtils2,
    private val settings: SceneEditorViewModel,
    deviceIconResolver: DeviceIconResolver
) {

    /**
     * Selected devices are matched by id within their own type. A type missing from expansionState
     * is treated as collapsed. When includeControllable is false, linked-device display is off for
     * every row and item.
     */
    fun build(
        devices: List<Device>,
        selected: List<Device> = emptyList(),
        expansionState: Map<DeviceTypeFamilyDTO, Boolean> = emptyMap(),
        includeControllable: Boolean = true
    ): ArrayList<DevicesItem> {
        // groupBy keeps the input order inside each type, so rows follow the caller's order and
        // the last device of each type is the one flagged as last of its group.
        val groups = devices.groupBy { it.type }
        val selectedMap = selected.groupBy { it.type }

        // The mapped List is copied into an ArrayList to match the declared return type.
        return ArrayList(
            groups.keys.sortedWith(ColorComparator(28)).map { type ->
                val peers = groups[type] ?: emptyList()
                // If no device of this type is selected, the list is empty and nothing in the
                // group is marked selected.
                val active = selectedMap[type] ?: emptyList()
                val isExpanded = expansionState[type] ?: false
                // Every key produced by groupBy has at least one device, so first() finds an
                // element here.
                val typeLabel = peers.first().deviceType
                // Only the ids are kept, and each selection check below is a contains lookup on
                // this list.
                val selectedChecks = active.map { it.id }

                // mapIndexed supplies the index used to flag the final row of the group.
                val children = peers.mapIndexed { idx, device ->
                    val isLast = idx == peers.lastIndex
                    val name = labelFormatter.formatLabel(listOf(device))
                    // A device without a room gets an empty zone, which leaves fullTxt as the name
                    // plus a trailing space.
                    val zone = if (device.room == null) "" else "· ${device.room?.name}"
                    val fullTxt = name + " " + zone

                    val spannable = SpannableString(fullTxt).apply {
                        // The subtitle colour covers everything from the end of the name to the
                        // end of the text. For "Lamp · Hall" that is indices 4 to 11, so the space
                        // and the room are coloured.
                        setSpan(
                            ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_text_subtitle)),
                            name.length, fullTxt.length, 0
                        )
                    }

                    // Offline counts and device-set members for this device are read from the
                    // repository once per row.
                    val int = DeviceUtils.getDeviceInfo(devicesRepository, device)
                    // The branches are tried in order and the first match wins. With no offline
                    // devices and no battery need, the row shows the unreachable message. With one
                    // offline device and no set members, it shows offline. A set whose devices are
                    // all offline shows no reachable device. A battery need comes next. Otherwise
                    // the offline count is formatted into the string, so 2 offline devices give
                    // text containing "2".
                    val state = when {
                        int.nbrOfOfflineDevices == 0 && !device.isTorviLioBatteryNeeded() -> statusFormatter.unreachableMessage(device)
                        int.deviceSetDevices.isEmpty() && int.nbrOfOfflineDevices == 1 -> context.getString(R.string.offline)
                        int.deviceSetDevices.isNotEmpty() && int.isAllDevicesOffline -> context.getString(R.string.no_device_reachable)
                        device.isTorviLioBatteryNeeded() -> context.getString(R.string.battery_needed_situation)
                        else -> context.getString(R.string.there_is_offline_devices_n, int.nbrOfOfflineDevices.toString())
                    }

                    // The positional device and null arguments sit between the named ones.
                    // roomName is passed empty because the room text is carried in the title span,
                    // and the toggle fields take fixed values.
                    DevicesRow(
                        type = device.type,
                        deviceType = device.deviceType,
                        id = device.id,
                        title = spannable,
                        subtitle = state,
                        icon = sortRules.getDeviceIconResId(device),
                        isEnabled = DeviceIconResolver.isAllowedType(
                            settings.homeRepository.onlineState.value.unboxOrFalse(),
                            device.deviceType
                        ),
                        isAnyReachable = selectionRules.hasReachableDevice(listOf(device)),
                        isAllReachable = expansionRules.allReachable(listOf(device)),
                        roomName = "",
                        toggleIconNeedsAnimation = false,
                        toggleIcon = R.drawable.ic_hub_fill16_white,
                        toggleSelected = false,
                        toggleState = null,
                        isSelected = selectedChecks.contains(device.id),
                        isLowBattery = device.isLowBattery(),
                        isTorviLioLowBattery = device.isTorviLioBatteryNeeded(),
                        device,
                        null,
                        showLinkedDevices = includeControllable && DeviceUtils2.isControllable(device),
                        nbrOfLinkedDevices = groupRules.getRelatedDevices(device, peers, emptyList()).size,
                        batteryLevel = DeviceHelper.mapTemperatureRange(device.attributes.batteryPercentage),
                        isUpdating = device.attributes.otaState == OtaUpdateStateDTO.UPDATE_IN_PROGRESS,
                        isLastOfGroup = isLast
                    )
                }

                // A group of exactly one device is shown as a single item whose title, icon,
                // subtitle and linked count come from that device. Its rows are dropped below,
                // even though children were already built.
                val singleDevice = if (peers.size == 1) peers.single() else null
                val familyHeading = labelFormatter.formatLabel(peers)
                val familyIcon = MDnsParser.getDeviceIconRes(peers)
                // For groups of two or more, the heading and icon fall back to the family-wide
                // label and the MDnsParser icon, and the subtitle stays null.
                val heading = singleDevice?.let { labelFormatter.formatLabel(listOf(it)) } ?: familyHeading
                val iconIdentifier = singleDevice?.let { sortRules.getDeviceIconResId(it) } ?: familyIcon
                val subSubLabel = singleDevice?.let { statusFormatter.unreachableMessage(it) }
                val isListValue = singleDevice != null && includeControllable && DeviceUtils2.isControllable(singleDevice)
                // Related devices are counted only for a single-device group; larger groups report
                // 0.
                val subCount = singleDevice?.let { groupRules.getRelatedDevices(it, peers, emptyList()).size } ?: 0

                // The selection flags compare peer ids with the selected ids, so 3 peers with 1
                // selected give an item that is any-selected but not all-selected. For groups of
                // more than one device, batteryLevel passes null to mapTemperatureRange.
                DevicesItem(
                    type = type,
                    deviceType = typeLabel,
                    expanded = isExpanded,
                    title = heading,
                    icon = iconIdentifier,
                    subtitle = subSubLabel,
                    isEnabled = DeviceIconResolver.isAllowedType(
                        settings.homeRepository.onlineState.value.unboxOrFalse(),
                        typeLabel
                    ),
                    isAnyReachable = selectionRules.hasReachableDevice(peers),
                    isAllReachable = expansionRules.allReachable(peers),
                    toggleIconNeedsAnimation = false,
                    toggleIcon = null,
                    toggleSelected = false,
                    toggleState = null,
                    isAllSelected = peers.all { selectedChecks.contains(it.id) },
                    isAnySelected = peers.any { selectedChecks.contains(it.id) },
                    lowBattery = peers.any { it.isLowBattery() },
                    torviLioLowBattery = peers.any { it.isTorviLioBatteryNeeded() },
                    rows = if (singleDevice != null) emptyList() else children,
                    device = singleDevice,
                    scenesDevice = null,
                    scenesGroup = null,
                    batteryLevel = DeviceHelper.mapTemperatureRange(singleDevice?.attributes?.batteryPercentage),
                    isAnyUpdating = peers.any { it.attributes.otaState == OtaUpdateStateDTO.UPDATE_IN_PROGRESS },
                    showLinkedDevices = isListValue,
                    nbrOfLinkedDevices = subCount
                )
            }
        )
    }

    /**
     * Uses the defaults for every other argument: nothing selected, every type collapsed and
     * controllable devices included.
     */
    companion object {
        /** The rows [eventBus] builds for [devices] (the scene device selection's call). */
        fun build(eventBus: DeviceListBuilder, devices: List<Device>): List<DevicesItem> = eventBus.build(devices)
    }
}
