@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.playback.ui.SelectSoundState
import app.playback.ui.SelectSoundViewModel
import app.ui.compose5.ActionList

/**
 * The restart form of the audio sources screen (app.ui.compose5.ActionList, `DeviceIconContent(state, viewModel,
 * changed, 1)`): kind 1 recomposes the screen with the arguments of its last run.
 */
fun DeviceIconContent(state: SelectSoundState, viewModel: SelectSoundViewModel, changed: Int, kind: Int): (Composer, Int) -> Unit {
    require(kind == 1) { "No audio sources restart of kind $kind" }
    return { composer, _ -> ActionList(state, viewModel, composer, updateChangedFlags(changed or 1)) }
}
