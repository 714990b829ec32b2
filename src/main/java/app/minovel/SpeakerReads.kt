package app.minovel

import app.device.command.DeviceCommandHandler
import app.device.model.Speaker
import com.selravik.system2.domain.model.autogen.ProductPicture
import com.selravik.system2.domain.model.device.PlaybackState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.mapNotNull
import ui.text.DynamicString

// The speaker screen's view model (SpeakerViewModel) reads its speaker and fills its state in these forms.

/**
 * The speaker with [speakerId] as the hub's devices arrive (nothing while the home has none with that id);
 * an unchanged speaker is not sent again.
 */
fun DeviceCommandHandler.observeSpeaker(speakerId: String?): Flow<Speaker> =
    repository.devices
        .mapNotNull { devices -> devices.firstOrNull { it is Speaker && it.id == speakerId } as Speaker? }
        .distinctUntilChanged()

/** Whether the speaker takes commands now: reached by the hub and not updating. */
val Speaker.controllable: Boolean get() = reachable && !updating

/** Whether the hub has lost the speaker. */
val Speaker.disconnected: Boolean get() = !reachable

/** The speaker's kind as the screen pictures it. */
val Speaker.type: ProductPicture get() = productPicture

/** The line under the speaker's name: its room (empty without one). */
val Speaker.subtype: String get() = room?.name.orEmpty()

/** The speaker's own name. */
val Speaker.speakerName: String get() = name

/**
 * The speaker screen's state in the collector's form: [unreachable] clears reachable, [disabled] clears
 * isConnectedRemote (the speaker answers commands), the kind's picture, the room line and the name as title.
 */
fun SpeakerState.copy(
    loading: Boolean = this.loading,
    disabled: Boolean,
    unreachable: Boolean,
    deviceType: ProductPicture,
    deviceName: String,
    speakerName: String,
): SpeakerState = copy(
    loading = loading,
    reachable = !unreachable,
    isConnectedRemote = !disabled,
    primaryProductPicture = deviceType,
    roomName = deviceName,
    groupTitle = DynamicString(speakerName),
)

/**
 * The speaker screen's state with what [speaker] plays: whether it plays (the play/pause button's state), its volume
 * (0 to 1 of the hub's 0 to 100) and the item playing (title, artist, picture).
 */
fun SpeakerState.withPlayback(speaker: Speaker): SpeakerState = copy(
    playPauseState = speaker.playbackState == PlaybackState.Playing,
    volume = speaker.volume / 100f,
    playInformation = speaker.playbackAudio?.playItem?.let { PlayInformation(it.title, it.artist, it.imageUrl) },
)
