/*
 * Holds one callback object that DeviceEditFragment invokes with an untyped argument, and the
 * fixed kind given at construction decides how that argument is cast and used. Kind 4 does most of
 * the work: it stores the device in the fragment, works out whether every related device is
 * reachable, and then sets text, visibility, enabled state and click listeners across the binding.
 * Kind 3 later reads the device that kind 4 stored. Every branch except 5 goes through
 * fragment.binding with a non-null assertion, so these callbacks must only run while the
 * fragment's view exists.
 */
package app.devices.edit

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import android.content.res.ColorStateList
import android.view.View
import app.dashboard.ActionLambda
import app.dashboard.asContent
import app.devices.edit.DeviceEditComposable as DeviceEditContentLambda
import app.devices5.DeviceRepository
import app.navigation.args.DeviceIconMapper
import app.ui2.CustomIconResolver
import app.ui2.IconUtils
import app.ui2.applyImageTint
import app.ui2.hide
import app.ui2.setOnDebouncedClick
import app.ui2.show
import com.selravik.system2.data.model.dto.device.DeviceTypeDTO
import com.selravik.system2.data.model.dto.device.DeviceTypeFamilyDTO
import com.selravik.system2.data.model.dto.device.attributes.OtaUpdateStateDTO
import com.selravik.system2.data.model.dto.device.attributes.OtaUpdateStatusDTO
import com.selravik.system2.domain.model.autogen.PlacementIcon
import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.DeviceEditFragment
import com.selravik.system2.legacy_core.model.Device
import com.selravik.system2.legacy_core.model.DeviceUtils
import com.selravik.system2.legacy_core.model.capabilities.CustomName
import androidx.core.text.HtmlCompat

// Callbacks of DeviceEditFragment, selected by kind:
// 3: refreshes the device-set count, 4: binds the edited device to the views,
// 5: closes the screen once a value arrives, 6: applies the top padding,
// any other: applies the bottom inset as padding.
class Gf2Math(fragment: DeviceEditFragment, kind: Int) : (Any?) -> Any? {
    /**
     * Kept strongly for the life of the callback, and every branch reads the binding, view model
     * or activity through it.
     */
    val fragment = fragment
    /**
     * Chosen once at construction and matched on each invoke; values 0 to 2 do nothing, and any
     * value outside 0 to 6 falls into the insets branch.
     */
    val kind = kind

    /**
     * The argument's type depends on kind (Device, String, Int or Insets), and a mismatched
     * argument throws at the cast.
     */
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
            }

            1 -> {
            }

            2 -> {
            }

            3 -> {
                // Throws if the view has already been destroyed.
                val binding = fragment.binding!!
                val deviceSet = fragment.device?.deviceSet
                // Reads the set from fragment.device as kind 4 last stored it; a device in a set
                // of 3 shows "3", and no set shows "0".
                binding.tailTitle.setText(
                    deviceSet?.let { fragment.getDeviceViewModel().getDevicesInSet(it.id).size.toString() } ?: "0"
                )
            }

            4 -> {
                // A null device skips the whole binding and leaves the views as they were.
                val device = arg as Device?
                if (device != null) {
                    // Stored so that kind 3 and the click listeners created below see the same
                    // device.
                    fragment.device = device
                    val deviceSetDevicesOrDevice = DeviceUtils.getDeviceSetDevicesOrDevice(
                        (fragment.devicesRepository as DeviceRepository).roomsState.errorCodes, device
                    )
                    // Uses the set's members when the device belongs to one, otherwise the device
                    // alone; when this is true the warning arrow, panel and dividers are hidden
                    // and the rows below are enabled.
                    val allMatch = deviceSetDevicesOrDevice.all { it.isReachable }
                    val binding = fragment.binding!!
                    val i: Int = fragment.getDeviceViewModel().settingsStore.getIconRes(device)
                    binding.icon.setImageResource(i)
                    if (allMatch) {
                        binding.arrowIcon.setVisibility(View.INVISIBLE)
                    } else {
                        binding.arrowIcon.show()
                    }
                    binding.subtitle.setText(device.displayName)
                    if (allMatch) {
                        binding.panel.hide()
                    } else {
                        binding.panel.show()
                    }
                    val deviceInfo = DeviceUtils.getDeviceInfo(fragment.devicesRepository, device)
                    // Picks one of three texts: in a set with fewer offline than total, for
                    // example 4 devices and 1 offline, the first text gets "1"; in a set where
                    // every device is offline it uses the second text; outside a set it uses the
                    // third.
                    binding.value.setText(if (deviceInfo.isPartOfSet && deviceInfo.nbrOfDeviceSetDevices > deviceInfo.nbrOfOfflineDevices) fragment.getString(2132019173, DeviceUtils.getDeviceInfo(fragment.devicesRepository, device).nbrOfOfflineDevices.toString()) else (if (deviceInfo.isPartOfSet && deviceInfo.nbrOfDeviceSetDevices == deviceInfo.nbrOfOfflineDevices) fragment.getString(2132018893) else fragment.getString(2132019995)))
                    // Flag 0 is HtmlCompat's legacy mode, so the second string renders underlined
                    // after the first.
                    binding.label.setText(HtmlCompat.fromHtml(fragment.getString(2132019994) + " <u>" + fragment.getString(2132019010) + "</u>", 0))
                    binding.panel.setOnClickListener(DeviceEditClickListener2(fragment, device, 0))
                    if (allMatch) {
                        binding.bottomDivider.hide()
                    } else {
                        binding.bottomDivider.show()
                    }
                    binding.detailRow.setEnabled(allMatch)
                    val roomColor = DeviceIconMapper.roomColor(fragment.requireContext(), device.room)
                    val room = device.room
                    // With a room, the button shows its name and takes a tint built from the room
                    // color for the enabled state; without one it stays invisible but keeps its
                    // space.
                    if (room != null) {
                        binding.cancelButton.setText(room.name)
                        val iArr = arrayOf(intArrayOf(android.R.attr.state_enabled))
                        val iArr2 = intArrayOf(roomColor)
                        val colorStateList = ColorStateList(iArr, iArr2)
                        binding.cancelButton.setIconTint(colorStateList)
                    } else {
                        binding.cancelButton.setVisibility(View.INVISIBLE)
                    }
                    binding.detailRow.setOnClickListener(DeviceEditClickListener(fragment, 4))
                    // The reachability flag is captured now, so the listener keeps this value
                    // until the next kind 4 call.
                    binding.cancelButton.setOnClickListener(FragmentClickListener(allMatch, fragment))
                    binding.tailLabel.setText(fragment.getString(2132019947))
                    val deviceSet = device.deviceSet
                    binding.tailTitle.setText(
                        deviceSet?.let { fragment.getDeviceViewModel().getDevicesInSet(it.id).size.toString() } ?: "0"
                    )
                    // The debounced click builds a fresh DeviceEditCallback of kind 1 each time
                    // and runs it.
                    binding.tailRow.setOnDebouncedClick { DeviceEditCallback(fragment, 1)() }
                    if (allMatch) {
                        binding.composeDivider.hide()
                    } else {
                        binding.composeDivider.show()
                    }
                    binding.extraRow.setEnabled(allMatch)
                    binding.badgeIcon.setImageResource(if (device.type == DeviceTypeFamilyDTO.SPEAKER) 2131231345 else 2131231314)
                    // True when the view model offers no controller candidates; the compose
                    // content gets the opposite flag.
                    val isMakoUnknownInstance = fragment.getDeviceViewModel().getControllerCandidates(device).isEmpty()
                    binding.composeHost.setContent(composableLambdaInstance(1304896006, true, DeviceEditContentLambda(!isMakoUnknownInstance, fragment, 3)).asContent())
                    // This overrides the reachability-based enabled state of extraRow set earlier,
                    // but only in the no-candidates case; otherwise extraRow keeps that state and
                    // gains a click listener.
                    if (isMakoUnknownInstance) {
                        binding.badgeIcon.setEnabled(false)
                        binding.badgeText.setEnabled(false)
                        binding.extraRow.setEnabled(false)
                    } else {
                        binding.badgeIcon.setEnabled(true)
                        binding.badgeText.setEnabled(true)
                        binding.extraRow.setOnClickListener(DeviceEditClickListener2(fragment, device, 2))
                    }
                    // The tint resource follows the same candidate flag as the enabled states
                    // above.
                    applyImageTint(binding.badgeIcon, if (!isMakoUnknownInstance) 2131100656 else 2131100658)
                    if (allMatch) {
                        binding.bottomLine.hide()
                    } else {
                        binding.bottomLine.show()
                    }
                    binding.bottomRow.setEnabled(allMatch)
                    // A LiveData value of null, seen before the first emission, is treated the
                    // same as an empty list.
                    val motionSensors = fragment.getDeviceViewModel().motionSensorsLiveData.value
                    val noMotionSensors = motionSensors == null || motionSensors.isEmpty()
                    applyImageTint(binding.chevronIcon, if (!noMotionSensors) 2131100656 else 2131100658)
                    binding.bottomComposeHost.setContent(composableLambdaInstance(1837899695, true, DeviceEditContentLambda(!noMotionSensors, fragment, 1)).asContent())
                    // Enabled state comes from a separate candidate query, so it can differ from
                    // the tint chosen from the LiveData value.
                    if (fragment.getDeviceViewModel().getMotionSensorCandidates(device).isEmpty()) {
                        binding.chevronIcon.setEnabled(false)
                        binding.chevronText.setEnabled(false)
                    } else {
                        binding.chevronIcon.setEnabled(true)
                        binding.chevronText.setEnabled(true)
                    }
                    val currentMotionSensors = fragment.getDeviceViewModel().motionSensorsLiveData.value
                    if (currentMotionSensors != null && !currentMotionSensors.isEmpty()) {
                        // Without sensors no listener is set here, so any listener from an earlier
                        // binding stays attached.
                        binding.bottomRow.setOnClickListener(DeviceEditClickListener2(fragment, device, 3))
                    }
                    // Shown only for blinds.
                    binding.container.setVisibility(if (device.type == DeviceTypeFamilyDTO.BLINDS) View.VISIBLE else View.GONE)
                    binding.container.setOnClickListener(DeviceEditClickListener(fragment, 5))
                    binding.detailText.setText(if (device.type == DeviceTypeFamilyDTO.LIGHT) fragment.getString(2132018247) else fragment.getString(2132018256))
                    binding.badgeRow.setOnClickListener(DeviceEditClickListener2(fragment, device, 4))
                    binding.footer.setVisibility(if (device.deviceType == DeviceTypeDTO.OPEN_CLOSE_SENSOR) View.VISIBLE else View.GONE)
                    binding.caption.setText(fragment.getString(2132018255))
                    val customIcon = device.customIcon
                    // A non-empty custom icon shows the button with an icon and label resolved
                    // from the same placement; placements outside the five listed get an empty
                    // label.
                    if (customIcon != null && customIcon.length != 0) {
                        binding.secondaryButton.show()
                        val iconResId = IconUtils.getIconResId(CustomIconResolver.toPlacementIcon(device.customIcon))
                        binding.secondaryButton.setIconResource(iconResId)
                        val resources = fragment.resources
                        val placementText = when (CustomIconResolver.toPlacementIcon(device.customIcon ?: "")) {
                            PlacementIcon.Door -> resources.getString(2132019554)
                            PlacementIcon.Window -> resources.getString(2132019557)
                            PlacementIcon.Wardrobe -> resources.getString(2132019556)
                            PlacementIcon.Cabinet -> resources.getString(2132019553)
                            PlacementIcon.Other -> resources.getString(2132019072)
                            else -> ""
                        }
                        binding.secondaryButton.setText(placementText)
                    } else {
                        binding.secondaryButton.hide()
                    }
                    binding.footer.setOnDebouncedClick { ActionLambda(19, fragment, device)() }
                    binding.row.setVisibility(if (device.deviceSet != null) View.VISIBLE else View.GONE)
                    binding.row.setOnClickListener(DeviceEditClickListener(fragment, 6))
                    if (device.deviceCapabilities == null) {
                        // Capabilities are created on demand before the custom name is read.
                        device.initCapabilities()
                    }
                    // A set member with set capabilities uses those; otherwise the device's own
                    // list is used.
                    val deviceCapabilities = if (device.deviceSet != null && device.deviceSetCapabilities != null) device.deviceSetCapabilities else device.deviceCapabilities
                    val firstOrNull = deviceCapabilities?.firstOrNull { it is CustomName }
                    // The custom name is cut to its first 25 characters, so a 30-character name
                    // loses its last 5.
                    binding.title.setText(fragment.getString(2132020131, (firstOrNull as CustomName?)?.customName?.take(25)))
                    binding.item.setOnClickListener(DeviceEditClickListener(fragment, 1))
                    binding.confirmButton.setText(fragment.getString(2132019162))
                    // True only when the update status is up to date and no update is in progress.
                    val isMakoUnknownInstance2 = device.attributes.otaStatus == OtaUpdateStatusDTO.UP_TO_DATE && device.attributes.otaState != OtaUpdateStateDTO.UPDATE_IN_PROGRESS
                    // Both this and the manufacturer check must pass; otherwise the button is
                    // invisible but still takes layout space.
                    if (device.manufacturedByIkea() && isMakoUnknownInstance2) {
                        binding.confirmButton.show()
                    } else {
                        binding.confirmButton.setVisibility(View.INVISIBLE)
                    }
                    binding.block.setOnClickListener(DeviceEditClickListener(fragment, 2))
                    binding.actionButton.setVisibility(if (listOf(DeviceTypeFamilyDTO.LIGHT, DeviceTypeFamilyDTO.SPEAKER).contains(device.type)) View.VISIBLE else View.GONE)
                    binding.actionButton.setOnClickListener(DeviceEditClickListener2(fragment, device, 1))
                    // The rules from here to the favorite toggle run in order and overwrite
                    // earlier settings; these families lose the rows hidden below no matter what
                    // was set above.
                    if (listOf(DeviceTypeFamilyDTO.CONTROLLER, DeviceTypeFamilyDTO.SENSOR, DeviceTypeFamilyDTO.AIR_PURIFIER, DeviceTypeFamilyDTO.REPEATER).contains(device.type)) {
                        binding.tailRow.hide()
                        binding.extraRow.hide()
                        binding.bottomRow.hide()
                        binding.hint.hide()
                        binding.actionButton.hide()
                    }
                    if (device.type == DeviceTypeFamilyDTO.LIGHT) {
                        // A light outside a set needs at least two ungrouped lights of its type in the same room
                        val hasEnoughLights = if (device.deviceSet == null) {
                            val type = device.type
                            val roomName = device.room?.name
                            val lightsInRoom = fragment.getDeviceViewModel().nonHubDevicesLiveData.value
                                ?.filter { it.deviceSet == null && it.type == type && it.room?.name == roomName }
                                ?.toMutableList() ?: ArrayList()
                            // With this light and one other ungrouped light of the same type in
                            // the room, the count is 2 and the row is enabled; with this light
                            // alone the count is 1, so the separator shows and the row is
                            // disabled.
                            lightsInRoom.size >= 2
                        } else {
                            true
                        }
                        if (hasEnoughLights) {
                            binding.tailRow.show()
                            binding.tailSeparator.hide()
                            binding.tailRow.setEnabled(true)
                        } else {
                            // The row's visibility is left unchanged here, so it is shown only if
                            // an earlier step left it visible.
                            binding.tailSeparator.show()
                            binding.tailRow.setEnabled(false)
                        }
                    } else {
                        binding.tailRow.hide()
                    }
                    val deviceType = device.deviceType
                    // The section is only ever shown here, never hidden, so it stays as a previous
                    // binding left it when the condition is false.
                    if ((deviceType == DeviceTypeDTO.LIGHT_CONTROLLER || deviceType == DeviceTypeDTO.MOTION_SENSOR) && fragment.getDeviceViewModel().isSaving) {
                        binding.section.show()
                        binding.section.setOnClickListener(DeviceEditClickListener(fragment, 3))
                    }
                    // Runs after the light rules so that a device with no room hides the row even
                    // when those rules showed it.
                    if (device.room == null) {
                        binding.tailRow.hide()
                    }
                    // The bottom row stays only for lights and outlets.
                    if (!listOf(DeviceTypeFamilyDTO.LIGHT, DeviceTypeFamilyDTO.OUTLET).contains(device.type)) {
                        binding.bottomRow.hide()
                    }
                    if (device.type == DeviceTypeFamilyDTO.SPEAKER) {
                        binding.hint.hide()
                        binding.badgeRow.hide()
                    }
                    // The toggle is checked when the device's id is in the stored favorites.
                    val isFavorite = fragment.preferences.getFavoriteProductIds().contains(device.id)
                    binding.toggle.setChecked(isFavorite)
                }
            }

            5 -> {
                // Any non-null string finishes the host activity, and its content is not read;
                // null is ignored.
                val value = arg as String?
                if (value != null) {
                    fragment.activity?.finish()
                }
            }

            6 -> {
                // The argument becomes the new top padding, while left, right and bottom keep
                // their current values.
                val intValue = arg as Int
                val content = fragment.binding!!.content
                content.setPadding(
                    content.getPaddingLeft(), intValue,
                    content.getPaddingRight(), content.getPaddingBottom()
                )
                // Called after the padding change, each time kind 6 runs.
                fragment.resetForm()
            }

            else -> {
                // Sets the bottom padding to the inset instead of adding to it: a bottom inset of
                // 48 px gives a padding of exactly 48 px, and the other sides stay unchanged.
                val insets = arg as androidx.core.graphics.Insets
                val content = fragment.binding!!.content
                content.setPadding(
                    content.getPaddingLeft(), content.getPaddingTop(),
                    content.getPaddingRight(), insets.bottom
                )
            }
        }
        // Each kind returns Unit, so callers never get a value back.
        return Unit
    }
}
