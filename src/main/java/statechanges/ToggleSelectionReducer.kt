package statechanges

import app.device.model.Speaker
import speakerselection.SpeakerSelectionState

/**
 * The selection reducers of the speaker step; kind 3 (SpeakerSelectionViewModel.onToggle) toggles
 * [speaker]: a selected one ([alreadyActive]) leaves [selection], any other joins it at its
 * current volume. Matching is by id, so a changed model of the same speaker counts as selected.
 */
class ToggleSelectionReducer(
    private val alreadyActive: Boolean,
    private val selection: MutableList<Pair<Speaker, Int>>,
    private val speaker: Speaker,
    private val kind: Int,
) : (SpeakerSelectionState) -> SpeakerSelectionState {
    override fun invoke(state: SpeakerSelectionState): SpeakerSelectionState = when (kind) {
        3 -> {
            if (alreadyActive) {
                selection.removeAll { it.first.id == speaker.id }
            } else {
                selection.add(speaker to speaker.volume)
            }
            state.copy(selectedSpeakers = selection.toList())
        }
        else -> throw IllegalArgumentException("No selection reducer of kind $kind")
    }
}
