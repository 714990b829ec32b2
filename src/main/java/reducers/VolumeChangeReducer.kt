package reducers

import app.device.model.Speaker
import speakerselection.SpeakerSelectionState

/**
 * The volume reducers of the speaker step; kind 2 (SpeakerSelectionViewModel.onValueChange) sets
 * the volume a selected [speaker] plays at to [volume], matching by id; an unselected speaker
 * leaves the state as it is. The view model that builds it ([owner]) plays the preview itself,
 * after the debounce, so the reducer does not read it.
 */
class VolumeChangeReducer(
    @Suppress("unused") private val owner: Any?,
    private val speaker: Speaker,
    private val volume: Int,
    private val kind: Int,
) : (SpeakerSelectionState) -> SpeakerSelectionState {
    override fun invoke(state: SpeakerSelectionState): SpeakerSelectionState = when (kind) {
        2 -> state.copy(
            selectedSpeakers = state.selectedSpeakers.map { entry ->
                if (entry.first.id == speaker.id) entry.first to volume else entry
            },
        )
        else -> throw IllegalArgumentException("No volume reducer of kind $kind")
    }
}
