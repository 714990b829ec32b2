package app.devices.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.dashboard.ScreenSectionLambda

// What the shortcut scene screen's pieces (SceneComposableLambda) call, in the forms they use.

/**
 * Compose's AnimatedVisibility with a compiled section body ([content], a ScreenSectionLambda: the scope, the
 * composer and the changed flags) as its content: the section shows while [visible] and animates in and out.
 */
@Composable
internal fun AnimatedVisibility(visible: Boolean, content: ScreenSectionLambda) {
    androidx.compose.animation.AnimatedVisibility(visible = visible) { content(this, currentComposer, 0) }
}

/** The location-settings row's tap (SceneComposableLambda kind 3): the hub's location screen (LocationSettingFragment). */
internal fun app.settings.ui.ObmeTixHolder.goToLocationSettings() {
    viewModel.navigate(com.selravik.system2.R.id.to_location_settings)
}

/** The "selected" tab's devices (the state's selected list; null when the tab isn't offered). */
internal val app.dashboard.sensor.GroupSelectionState.selectedGroups get() = selectedDevicesList

/** A group's expansion in the grouping shown (updateGroupSelection). */
internal fun app.dashboard.sensor.GroupSelectionViewModel.onGroupExpandedChanged(
    group: app.dashboard.sensor.SelectableDeviceGroup,
    expanded: Boolean,
) = updateGroupSelection(group, expanded)

/** One device checked or unchecked, in every list that holds it (setDevicesSelected). */
internal fun app.dashboard.sensor.GroupSelectionViewModel.onDevicesSelectedChanged(
    device: app.dashboard.sensor.SelectableDevice,
    selected: Boolean,
) = setDevicesSelected(listOf(device.device), selected)

/** The rooms with their devices (base devices only when [baseDevicesOnly]) as they change (DeviceLoader's source). */
internal fun app.core2.ConstraintLinker.observe(baseDevicesOnly: Boolean) = observeRoomsWithDevices(baseDevicesOnly)
