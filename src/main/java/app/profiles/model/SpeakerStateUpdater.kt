/*
 * Turns each pair of a load result and an audio source list into new state in the host's state
 * flow. Only Loaded results change the state. Its speakers are sorted by SpeakerOrder and mapped
 * to SpeakerCard values. The audio source is kept only when every speaker is playing.
 */
package app.profiles.model

import app.ui2.speakerIcon
import com.selravik.system2.domain.model.device.PlaybackState
import kotlinx.coroutines.flow.update
import results.Empty
import results.Failed
import results.LoadResult
import results.Loaded
import results.Loading
import ui.text.DynamicString
import ui.text.FormattedStringResource
import ui.text.GroupTitle
import app.device.model.Speaker
import domain.AudioSource

class SpeakerStateUpdater(private val host: SettingsViewModel) {

    suspend fun update(value: Pair<LoadResult, List<AudioSource>>) {
        val (result, sources) = value
        when (result) {
            is Loaded -> {
                val speakers = (result.items as Iterable<*>).filterIsInstance<Speaker>().sortedWith(SpeakerOrder())
                // all returns true for an empty list, so with no speakers allPlaying is true, but
                // firstOrNull then gives null and no audio source is set.
                val allPlaying = speakers.all { it.playbackState == PlaybackState.Playing }
                var audioSource: AudioSource? = null
                if (allPlaying) {
                    val first = speakers.firstOrNull()
                    if (first != null) {
                        val match = sources.firstOrNull { it.id == first.audioSourceId }
                        if (match != null) {
                            // The matching source is copied with its last flag forced to false.
                            audioSource = AudioSource(match.id, match.name, match.imageUrl, match.isEnabled, false)
                        }
                    }
                }
                host.state.update { current ->
                    val roomName = speakers.distinctBy { it.room?.name }.singleOrNull()?.room?.name ?: ""
                    // One speaker titles the group with its own name, while zero or several
                    // speakers use a string resource.
                    val title: GroupTitle = if (speakers.size == 1) {
                        DynamicString(speakers.firstOrNull()?.name ?: "")
                    } else {
                        FormattedStringResource(arrayOf(), 2132019951)
                    }
                    val cards = speakers.map { speaker ->
                        val icon = speakerIcon(speaker.type)
                        // The time is read inside the loop, so cards built in one update can carry
                        // slightly different times.
                        val now = System.currentTimeMillis()
                        SpeakerCard(
                            id = speaker.id,
                            name = speaker.name,
                            icon = icon,
                            isReachable = speaker.isReachable,
                            userVolume = speaker.volume,
                            networkVolume = speaker.volume,
                            userVolumeTime = now,
                            speaker = speaker
                        )
                    }
                    val shuffle = speakers.any { it.shuffle }
                    // loading is set false and showSave true. showEdit and canShuffle carry over
                    // from the current state, and shuffle is on when any speaker has it.
                    State(false, current.showEdit, true, title, roomName, allPlaying, shuffle, current.canShuffle,
                        audioSource, cards)
                }
            }
            is Loading, is Empty, is Failed -> Unit
        }
    }

}
