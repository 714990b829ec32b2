package app.devices.edit

import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.DeviceEditRemoteLinksFragment

/**
 * Handles a link toggle in the [DeviceEditRemoteLinksFragment], keyed by device id.
 */
internal class RemoteLinkToggleLambda(
    private val fragment: DeviceEditRemoteLinksFragment,
    private val mode: Int,
) : (String, Boolean) -> Unit {
    override fun invoke(
        id: String,
        value: Boolean,
    ): Unit = when (mode) {
        // Mode 0 stores the toggle for any id, even one missing from allDevices, then refreshes
        // both selectable lists.
        0 -> fragment.viewModel.run {
            // Save the mapping
            sensorLinkStates[id] = value

            updateSelectableRemotes()
            updateSelectableSensors()
        }
        else -> fragment.viewModel.run {
            // Only known devices update the stored link state
            val devices = allDevices
            if (devices != null && devices.firstOrNull { it.id == id } != null) {
                // An id with no existing change pair stays unrecorded; for a known pair only the
                // second element is replaced.
                remoteLinkChanges[id]?.let { oldPair ->
                    remoteLinkChanges[id] = Pair(oldPair.first, value)
                }
                updateSelectableRemotes()
                updateSelectableSensors()
                updateButtonActive()
            }
        }
    }
}
