package app.devices.onboarding

import app.dashboard.speakers.SpeakerSelectionViewModel
import app.device.model.Speaker
import speakerselection.SpeakerSelectionUiState

// What ScreenActionFunction kind 2 (a speaker's volume set in the speaker selection) reads, under the names it uses.

/** The speaker selection's state as it stands now. */
fun SpeakerSelectionViewModel.getCurrentState(): SpeakerSelectionUiState = uiState.value

/** The chosen speakers with the volume each plays at ([SpeakerSelectionUiState.selectedSpeakers]). */
val SpeakerSelectionUiState.selectedSpeakersWithVolume: List<Pair<Speaker, Int>> get() = selectedSpeakers

/** The speaker's device id (speakers are matched by it). */
val Speaker.deviceId: String get() = id
