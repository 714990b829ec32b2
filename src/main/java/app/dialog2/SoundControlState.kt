package app.dialog2

import app.device.model.AudioSource2
import app.device.model.Speaker

/**
 * State of the sound-control screen: the speakers it offers, the one selected now and the one that
 * was selected when the screen opened (Done is enabled only when they differ), and the speaker that
 * plays. loading stays true until the speakers are loaded. playbackSource is the audio the chosen
 * speaker plays (null until one is chosen).
 */
data class SoundControlState(
    @JvmField
    val loading: Boolean = true,
    val speakers: List<Speaker> = emptyList(),
    val selectedSpeaker: Speaker? = null,
    val initiallySelectedSpeaker: Speaker? = null,
    val activeSpeaker: Speaker? = null,
    val playbackSource: AudioSource2? = null,
)
