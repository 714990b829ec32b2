package app.ui.compose

/**
 * Every field has a default, so State() is the initial state: no error, not saved, no speakers.
 */
data class State(
    val isShowError: Boolean = false,
    val isSaved: Boolean = false,
    val isSoundNotificationActive: Boolean = false,
    val availableSpeakers: List<Speaker> = emptyList(),
    val selectedSpeakersWithVolume: List<SelectedSpeakerWithVolume> = emptyList()
)
