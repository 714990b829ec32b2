package app.injection

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.dashboard.sensor.GroupSelectionState
import app.dashboard.sensor.GroupSelectionViewModel
import app.dashboard.sensor.SelectableDevice
import app.dashboard.sensor.SelectableDeviceGroup
import app.device.model.ProductItem
import app.tokens.Dimens
import app.ui2.TextVariant
import com.selravik.system2.R

// The names StateLambda's kinds read on the classes that hold them under other names.

/** Kind 5: the state's selected list, the room groups and the device-type groups. */
internal val GroupSelectionState.devices: List<SelectableDevice>? get() = selectedDevicesList
internal val GroupSelectionState.groups: List<SelectableDeviceGroup> get() = roomGroups
internal val GroupSelectionState.otherGroups: List<SelectableDeviceGroup> get() = deviceTypeGroups

internal fun GroupSelectionState.copy(
    devices: List<SelectableDevice>?,
    groups: List<SelectableDeviceGroup>,
    otherGroups: List<SelectableDeviceGroup>,
): GroupSelectionState = copy(selectedDevicesList = devices, roomGroups = groups, deviceTypeGroups = otherGroups)

/** A selection that differs from where the screen started enables the confirm button. */
internal fun GroupSelectionState.copy(hasChanges: Boolean): GroupSelectionState = copy(confirmButtonEnabled = hasChanges)

/** The ids of the devices selected in any of the state's lists. */
internal fun GroupSelectionState.selectedIds(): Set<String> = style2

/** The selected list with each device whose id is in [ids] marked [selected]; the others keep their flag. */
@JvmName("applySelectionToSelectable")
internal fun GroupSelectionViewModel.Companion.applySelection(
    devices: List<SelectableDevice>,
    ids: List<*>,
    selected: Boolean,
): List<SelectableDevice> = devices.map { if (ids.contains(it.device.id)) it.copy(selected = selected) else it }

/**
 * A group's devices ([SelectableDeviceGroup.devices] gives them without their flags): the change that marks each of
 * them whose id is in [ids] [selected], applied to the group's own flags by [SelectableDeviceGroup.copy].
 */
internal fun GroupSelectionViewModel.Companion.applySelection(
    devices: List<ProductItem>,
    ids: List<*>,
    selected: Boolean,
): (List<SelectableDevice>) -> List<SelectableDevice> = { current ->
    val marked = devices.filter { ids.contains(it.id) }.mapTo(HashSet()) { it.id }
    current.map { if (it.device.id in marked) it.copy(selected = selected) else it }
}

internal fun SelectableDeviceGroup.copy(devices: (List<SelectableDevice>) -> List<SelectableDevice>): SelectableDeviceGroup =
    copy(selectableDevices = devices(selectableDevices))

/** The else kind: every device of the group, in its order. */
internal fun SelectableDeviceGroup.allDevices(): List<ProductItem> = devices

/** A device can be picked while it is available (reachable). */
internal fun ProductItem.isSelectable(): Boolean = isAvailable

/** Kind 3: the speakers chosen with the volume each plays at (a speaker without one plays at its own volume). */
internal fun speakers.SpeakerGroupState.copy(speakerVolumes: List<Pair<app.device.model.Speaker, Int?>>): speakers.SpeakerGroupState =
    copy(selectedSpeakers = speakerVolumes.map { it.first to (it.second ?: it.first.volume) })

/** Kind 0's list: the setup's heading and its introduction above the confirmation card. */
internal object SetupScreenItems {
    val header: @Composable LazyItemScope.() -> Unit = {
        TextVariant.Primary.Heading.Text(stringResource(R.string.setup_items_title), Modifier.padding(Dimens.spaceMedium))
    }
    val intro: @Composable LazyItemScope.() -> Unit = {
        TextVariant.Secondary.Body.Text(stringResource(R.string.setup_items_intro), Modifier.padding(horizontal = Dimens.spaceMedium))
    }
}
