package com.selravik.system2.legacy_app.screens.dashboard.devices.config.model

import com.selravik.system2.legacy_app.R
import com.selravik.system2.legacy_app.screens.musicplayer.model.AudioSource
import com.selravik.system2.legacy_core.model.ResourceStatus

/**
 * Data class that holds the UI state for the Assign Playlist to Sound Controller screen.
 *
 * This data class encapsulates the state information required to render the UI for
 * browsing and selecting audio items to assign to a sound controller.
 *
 * @param isLoading A boolean indicating whether data is actively being loaded. `true` by default.
 * @param availableItems A list of [AudioSource] objects representing all available items that
 *                       can be assigned to the sound controller.
 * @param selectedItem The currently selected [AudioSource] item for assignment. Null if nothing is selected.
 * @param initiallySelectedItem The [AudioSource] that was selected initially when the screen was opened.
 * @param saveState The status of the save/assign operation, encapsulated within a `ResourceStatus`.
 * @param buttonImageResId The resource ID for the image displayed on the action button.
 * @param buttonNameResId The resource ID for the text displayed on the action button.
 * @param buttonImageLeftAlign A boolean to determine if the button's image should be aligned to the left.
 */
data class AssignPlaylistToSoundControllerUiState(
    val isLoading: Boolean = true,
    val availableItems: List<AudioSource> = emptyList(),
    val selectedItem: AudioSource? = null,
    val initiallySelectedItem: AudioSource? = null,
    val saveState: ResourceStatus<Unit> = ResourceStatus.UnExecuted(),
    val buttonImageResId: Int = R.drawable.btn_ic_add,
    val buttonNameResId: Int = R.string.label_assign_playlist,
    val buttonImageLeftAlign: Boolean = false
)
