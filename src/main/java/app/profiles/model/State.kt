/*
 * Holds flags for loading, edit, save, playback and shuffle, along with a group title, a room
 * name, an optional audio source and a list of SpeakerCard values.
 */
package app.profiles.model

import com.selravik.system2.legacy_app.screens.musicplayer.model.AudioSource
import ui.text.GroupTitle

data class SpeakerState(
    val loading: Boolean,
    val showEdit: Boolean,
    val showSave: Boolean,
    val groupTitle: GroupTitle,
    val roomName: String,
    val playing: Boolean,
    val shuffle: Boolean,
    val canShuffle: Boolean,
    val audioSource: AudioSource?,
    val speakers: List<SpeakerCard>
)
