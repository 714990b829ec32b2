package app.ui.compose

import app.dashboard.speakers.SpeakerSelectionViewModel
import app.device.model.Speaker

// The speaker selection rows of LambdaDispatcher (kind 0) under the names they read.

/** The speaker selection step's state (the speakers offered and the ones chosen with their volume). */
typealias SpeakerSelectionState = speakerselection.SpeakerSelectionUiState

/** The speakers chosen, each with the volume it plays at. */
val speakerselection.SpeakerSelectionUiState.speakers: List<Pair<Speaker, Int>>
    get() = selectedSpeakers

/** A speaker row's check box in compiled form. Kind 0: the speaker is chosen or left out ([SpeakerSelectionViewModel.onToggle]). */
class SpeakerCallback(
    private val viewModel: SpeakerSelectionViewModel,
    private val speaker: Speaker,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(checked: Any?) {
        when (kind) {
            0 -> viewModel.onToggle(speaker)
            else -> throw IllegalArgumentException("No speaker row callback of kind $kind")
        }
    }
}
