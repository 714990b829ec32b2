/*
 * Renders two parts of the create/edit set screen: a padded heading line and a checkable device
 * list. The list puts selectedDevice first as a checked, disabled row. Every other device in
 * roomAllSelectableDevices follows, separated by dividers, and is checked when an entry with the
 * same id is in setSelectedDevices. Taps only call selectDevice or unSelectDevice on the actions;
 * the checks change when the caller passes an updated setSelectedDevices.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package widgets

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.Checkbox
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import app.tokens.Dimens
import app.tokens.LocalAppTypography
import app.ui2.LocalAppColors
import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.model.CreateEditSetActions
import com.selravik.system2.legacy_core.model.Device

/**
 * The create/edit set screen's parts, in the compiled form ScreenSectionLambda kind 16 calls them: its title, and
 * the device list (the set's first device, always in, then the room's other devices that may join it, each checked
 * while in the set; a tap adds or removes it through [CreateEditSetActions]).
 */
object CreateEditSet {

    @JvmStatic
    fun Title(text: String, composer: Composer, changed: Int) = invokeComposable(composer) {
        Text(
            text,
            modifier = Modifier.fillMaxWidth().padding(horizontal = Dimens.horizontalPadding, vertical = Dimens.itemSpacing),
            style = LocalAppTypography.current.heading.small,
            color = LocalAppColors.current.textPrimary,
        )
    }

    @JvmStatic
    fun DeviceList(
        actions: CreateEditSetActions, isEdit: Boolean, selectedDevice: Device, setSelectedDevices: List<Device>,
        roomAllSelectableDevices: List<Device>, composer: Composer, changed: Int,
    ) = invokeComposable(composer) {
        Column(Modifier.fillMaxWidth()) {
            DeviceRow(selectedDevice, checked = true, enabled = false) {}
            // Filtering by id keeps the fixed first device from showing twice when the room list
            // also contains it. Matching by id still works when the two lists carry different
            // Device instances.
            roomAllSelectableDevices.filter { it.id != selectedDevice.id }.forEach { device ->
                HorizontalDivider()
                val inSet = setSelectedDevices.any { it.id == device.id }
                DeviceRow(device, checked = inSet, enabled = true) {
                    // inSet is captured when the row is composed, so a tap toggles against the
                    // state last shown.
                    if (inSet) actions.unSelectDevice(device) else actions.selectDevice(device)
                }
            }
        }
    }

    @androidx.compose.runtime.Composable
    private fun DeviceRow(device: Device, checked: Boolean, enabled: Boolean, onToggle: () -> Unit) {
        // toggleable with Role.Checkbox makes the whole row the touch target and presents it to
        // accessibility as one checkbox. The Checkbox inside has a null onCheckedChange, so it
        // does not handle taps itself.
        Row(
            Modifier.fillMaxWidth().toggleable(checked, enabled = enabled, role = Role.Checkbox) { onToggle() }
                .padding(horizontal = Dimens.horizontalPadding, vertical = Dimens.itemSpacing),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(device.displayName, Modifier.weight(1f), style = LocalAppTypography.current.body.regular, color = LocalAppColors.current.textPrimary)
            Checkbox(checked = checked, onCheckedChange = null, enabled = enabled)
        }
    }
}
