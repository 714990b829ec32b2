package app.musicplayer

import kotlinx.coroutines.flow.StateFlow

/*
 * The player view model as SessionUpdater reads it off the session fragment: the fragment's
 * view model (its lazily made value) under the player contract's other name, and the contract's
 * audio sources (getStateFlow) as the list whose emptiness hides the playlist controls.
 */

/** The player contract (PlayerViewModel) under the name SessionUpdater casts to. */
typealias DeviceSettingsState = PlayerViewModel

/** The fragment's view model: the value its viewModels() delegate made. */
internal val MusicPlayerViewModel.value: MusicPlayerViewModel get() = this

/** The player's audio sources. */
@Suppress("UNCHECKED_CAST")
internal val PlayerViewModel.devices: StateFlow<List<*>> get() = stateFlow as StateFlow<List<*>>
