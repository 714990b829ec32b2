package app.playback.ui

import app.device.model.AudioSource2
import app.device.model.Speaker

/**
 * The select-sound screen: the edited scene's speakers (and the one playing now), the home's audio
 * sources (its playlists and favourites), the source chosen for the scene's speakers and the speaker
 * app's dialog ([SoundDialogState]: visible = the modal shows, hidden = none).
 */
data class SelectSoundState(
    val speakers: List<Speaker> = emptyList(),
    val playingSpeaker: Speaker? = null,
    val audioSources: List<AudioSource2> = emptyList(),
    val selectedAudioSource: SelectedAudioSource? = null,
    val dialogState: PlayingState = SoundDialogState.hidden,
) {
    /** The chosen source, under the name the scene's speaker update reads it by. */
    val selectedSource: SelectedAudioSource? get() = selectedAudioSource

    /** The state with [source] chosen (null: no source); it is available while the home still offers it. */
    fun copy(selectedSource: AudioSource2?): SelectSoundState = copy(
        selectedAudioSource = selectedSource?.let { source ->
            SelectedAudioSource(source, isAvailable = audioSources.any { it.id == source.id })
        },
    )
}

/** The chosen audio source, whether the home still offers it, and whether its preview plays. */
data class SelectedAudioSource(
    val source: AudioSource2,
    val isAvailable: Boolean,
    val isPlaying: Boolean = false,
) {
    val id: String get() = source.id
}
