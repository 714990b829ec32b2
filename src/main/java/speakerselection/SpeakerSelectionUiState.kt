package speakerselection

import app.control.ControlEvent
import app.device.model.Speaker

/**
 * The speaker selection step of a sensor event's actions: the speakers the home has
 * ([availableSpeakers]), the ones chosen with the volume each plays at ([selectedSpeakers]), and
 * whether loading or saving the scenes failed.
 */
data class SpeakerSelectionUiState(
    val availableSpeakers: List<Speaker> = emptyList(),
    val selectedSpeakers: List<Pair<Speaker, Int>> = emptyList(),
    val isRequestFailed: Boolean = false,
    val isSaveScenesFailed: Boolean = false,
)

/** [SpeakerSelectionUiState] under the name the view model uses. */
typealias SpeakerSelectionState = SpeakerSelectionUiState

/**
 * The selection's one event: leave the step (the scenes are saved when the screen stops). It is
 * the close event that the route's handler (ScreenEventHandler kind 7) closes the screen on.
 */
val NavigateBack: ControlEvent = ControlEvent.CLOSE
