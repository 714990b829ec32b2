package app.speaker

import androidx.annotation.DrawableRes
import com.selravik.system2.legacy_app.screens.musicplayer.model.AudioSource

/*
 * The speaker playback panel (app.devices.onboarding.ScreenLambda kind 3): play and pause, the audio source with its
 * shuffle switch, and one volume slider per channel. No site builds kind 3; these hold what its lines read.
 */

/** One of the speaker's channels (a speaker of its group): its [name], icon and [volume] (0 to 100). */
data class SpeakerChannel(val id: String, val name: String, @DrawableRes val iconRes: Int, val volume: Float)

/** What the speaker panel shows. */
data class SpeakerUiState(
    val isPlaying: Boolean = false,
    val audioSource: AudioSource? = null,
    val canShuffle: Boolean = false,
    val channels: List<SpeakerChannel> = emptyList(),
)
