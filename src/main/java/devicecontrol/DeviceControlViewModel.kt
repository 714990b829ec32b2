package devicecontrol

import androidx.lifecycle.SavedStateHandle

/** A device control screen's view model: its saved state holds the screen's "controlArgs" (FragmentActionRunner kind 10). */
interface DeviceControlViewModel {
    val savedStateHandle: SavedStateHandle
}
