/*
 * Pushes each remote-link UI state into the fragment's header views and shared list adapter.
 * fragment.lastState holds the previously applied state and is compared before the title message
 * and adapter items are resent. fragment.remoteLinks picks which list feeds the adapter:
 * controllers use selectableRemotes and sensors use selectableSensors. Any other family only gets
 * the button and title updates.
 */
package app.devices.edit

import com.selravik.system2.R
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import com.selravik.system2.data.model.dto.device.DeviceTypeFamilyDTO
import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.DeviceEditRemoteLinksFragment
import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.model.DeviceEditRemoteLinkUIState
import app.ui2.DeviceUiHelpers

internal class RemoteLinksStateCollector(
    private val fragment: DeviceEditRemoteLinksFragment,
) : suspend (DeviceEditRemoteLinkUIState) -> Unit {
    /**
     * Applies a new UI state to the views, refreshing the title and the adapter
     * only when they differ from the previously applied state.
     */
    override suspend fun invoke(state: DeviceEditRemoteLinkUIState) {
        // bindingHeader must be set whenever a state arrives; a null binding throws here.
        val dv = fragment.bindingHeader!!

        (dv.settingsState as MaterialButton).isEnabled = state.isButtonActive

        // The first state always shows its title because lastState is null; two later states both
        // titled "X" show it only once.
        if (fragment.lastState == null || state.title != fragment.lastState?.title) {
            fragment.editViewModel.showMessage(state.title)
        }

        when (fragment.remoteLinks) {
            DeviceTypeFamilyDTO.CONTROLLER -> {
                if (fragment.lastState == null || state.selectableRemotes != fragment.lastState?.selectableRemotes) {
                    // A null list leaves the adapter's current items in place.
                    state.selectableRemotes?.let { fragment.remotesSensorAdapter.setItems(it) }
                }
                // The header texts are rewritten on every state that has a selected device type,
                // with no change check.
                state.selectedDevice?.type?.let { type ->
                    (dv.closeup as MaterialTextView).text = fragment.getString(R.string.devices_edit_remotes_title)
                    (dv.description as MaterialTextView).text = fragment.getString(
                        R.string.devices_edit_remotes_subtitle,
                        DeviceUiHelpers.toDeviceString(fragment.resources, type, false),
                    )
                }
            }
            DeviceTypeFamilyDTO.SENSOR -> {
                if (fragment.lastState == null || state.selectableSensors != fragment.lastState?.selectableSensors) {
                    state.selectableSensors?.let { fragment.remotesSensorAdapter.setItems(it) }
                }
                state.selectedDevice?.type?.let { type ->
                    (dv.closeup as MaterialTextView).text = fragment.getString(R.string.settings_sensor_title)
                    (dv.description as MaterialTextView).text = fragment.resources.getString(
                        R.string.settings_sensor_description,
                        DeviceUiHelpers.toDeviceString(fragment.resources, type, false),
                    )
                }
            }
            else -> {}
        }
        // Stored only after all views are updated, so the next call compares against this fully
        // applied state.
        fragment.lastState = state
    }
}
