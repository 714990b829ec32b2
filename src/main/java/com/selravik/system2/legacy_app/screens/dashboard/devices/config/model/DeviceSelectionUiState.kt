package com.selravik.system2.legacy_app.screens.dashboard.devices.config.model

import com.selravik.system2.legacy_app.R
import app.roomdevices.RoomWithDevices
import com.selravik.system2.legacy_app.screens.dashboard.model.DevicesItem
import com.selravik.system2.legacy_core.model.ResourceStatus

/**
 * Represents the complete UI state for the device selection screen.
 *
 * This data class holds all the data needed to render the device selection UI,
 * including rooms, devices, selection state, and UI state (expanded groups, filters).
 */
data class DeviceSelectionUiState(
    // Loading
    val isLoading: Boolean = true,

    // Header
    val sceneName: String = "",

    // Capability flags
    val allowOfflineSelection: Boolean = false,

    // Data
    val rooms: List<RoomWithDevices> = emptyList(),
    val deviceItems: List<DevicesItem> = emptyList(),
    val noRoomDeviceItems: List<DevicesItem> = emptyList(),

    // UI State - Expanded State
    val expandedRooms: Set<String> = emptySet(),
    val expandedGroups: Set<String> = emptySet(),

    // Selection
    val selectedDevices: Set<String> = emptySet(),
    val initialDevices: Set<String> = emptySet(),

    // Filter
    val filterOptions: List<Int> = createFilterOptions,
    val selectedFilter: Int = 0,

    // Button state
    val isDoneButtonEnabled: Boolean = false,

    // Speaker mode
    val isSpeakerSelection: Boolean = false,
    val selectedDevice: String? = null,

    // Connected remote
    val isConnectedRemote: Boolean = false,

    // Save state
    val saveState: ResourceStatus<Unit> = ResourceStatus.UnExecuted(),

    // Editing mode
    val editing: Boolean = false,

    // Motion sensor selection mode
    val isSensorScene: Boolean = false,

    // Save error UI
    val showSaveError: Boolean = false,

    // Blind level chosen on the selection screen; null until one is set
    val blindLevel: Int? = null,

    // True while the home is busy with a request, as mirrored from the home repository's state
    val isBusy: Boolean = false,
) {
    /**
     * These lists hold string resource IDs, in the order they are listed. Edit-mode lists start
     * with an "all" option that create-mode lists lack, so the same position means a different
     * filter in each mode. filterOptions defaults to createFilterOptions, so a state built with
     * defaults is in create mode until another list is passed in. The sensor lists differ from the
     * general ones only in their last option.
     */
    companion object {
        // Create mode
        val createFilterOptions = listOf(
            R.string.common_selected,
            R.string.common_unselected,
        )

        // Edit mode
        val editFilterOptions = listOf(
            R.string.common_all,
            R.string.common_selected,
            R.string.common_unselected,
        )

        // Motion Sensor specific (edit mode)
        val sensorEditFilterOptions = listOf(
            R.string.common_all,
            R.string.common_selected,
            R.string.sensor_filter_not_in_sensor_scene,
        )

        // Motion Sensor specific (create mode)
        val sensorCreateFilterOptions = listOf(
            R.string.common_selected,
            R.string.sensor_filter_not_in_sensor_scene,
        )
    }
}
