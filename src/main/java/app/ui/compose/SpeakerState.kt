package app.ui.compose

import app.device.model.Speaker

/**
 * Every field has a default, so SpeakerState() is the initial state: no error, not saved, no speakers.
 */
data class SpeakerState(
    val isShowError: Boolean = false,
    val isSaved: Boolean = false,
    val isSoundNotificationActive: Boolean = false,
    val availableSpeakers: List<Speaker> = emptyList(),
    val selectedSpeakersWithVolume: List<Pair<Speaker, Int>> = emptyList()
)
