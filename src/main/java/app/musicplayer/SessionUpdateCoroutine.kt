/*
 * Rebuilds a music session's state from a fresh device list and returns speaker cards for every
 * device passed in. First it picks the devices whose audio group matches the session id and makes
 * them the view model's device list. Next it builds cards that keep each speaker's earlier user
 * volume. It then publishes an AudioSession built from the group's devices into deviceFlow. The
 * cards must exist before that update, because the session's final volume level is averaged from
 * them. The private capabilityOf helper reads capabilities from the device's set when there is
 * one, otherwise from the device itself.
 */
package app.musicplayer

import app.device.DeviceHelper.DeviceHelperCompanion.joinNonNull
import app.ui2.averageOf
import com.selravik.system2.data.model.dto.device.attributes.PlaybackStateDTO
import com.selravik.system2.legacy_app.screens.musicplayer.model.AudioSession
import com.selravik.system2.legacy_app.screens.musicplayer.model.RepeatMode
import com.selravik.system2.legacy_app.screens.musicplayer.model.RepeatOptions
import com.selravik.system2.legacy_app.screens.musicplayer.model.SpeakerCard
import com.selravik.system2.legacy_core.model.Device
import com.selravik.system2.legacy_core.model.capabilities.AudioGroup
import com.selravik.system2.legacy_core.model.capabilities.Capability
import com.selravik.system2.legacy_core.model.capabilities.Playback
import com.selravik.system2.legacy_core.model.capabilities.PlaybackAudio
import com.selravik.system2.legacy_core.model.capabilities.Volume
import java.time.Instant
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.update

/**
 * Suspend lambda that receives the device list and the session id, refreshes the
 * view model's session devices and audio session, and returns the updated speaker cards.
 */
class SessionUpdateCoroutine(
    private val viewModel: SessionViewModel,
) : suspend (List<Device>, String) -> List<SpeakerCard> {
    override suspend fun invoke(
        devices: List<Device>,
        sessionId: String,
    ): List<SpeakerCard> {
        // A device with no AudioGroup capability gives null here, so it never matches and is left
        // out.
        val audioGroupDevices =
            devices.filter { it.capabilityOf<AudioGroup>()?.audioGroup == sessionId }

        // Clearing first leaves the list holding exactly this session's devices; without it,
        // devices from earlier calls would remain.
        viewModel.devices.clear()
        viewModel.devices.addAll(audioGroupDevices)

        // Cards are built for all devices, not only the session's. A matching earlier card
        // supplies userVolume, and its userVolumeTime becomes the command time, while the new
        // userVolumeTime is now. Any null from fromDevice is dropped.
        val speakerCards =
            devices
                .mapNotNull { device ->
                    val existing = viewModel.speakerCardsFlow.value.find { it.id == device.id }
                    SpeakerCard.fromDevice(
                        device = device,
                        userVolume = existing?.userVolume,
                        userVolumeTime = Instant.now().toEpochMilli(),
                        userVolumeCommandTime = existing?.userVolumeTime,
                    )
                }.map { card ->
                    if (card.id == viewModel.lastSpeakerUpdate?.first) {
                        // lastSpeakerUpdate pairs a card id with a membership flag, and only the
                        // card with that id is adjusted.
                        val inAudioGroup = card.audioGroupId == sessionId
                        // For example, with a stored flag of true and the card still in the group,
                        // this is true. The pair is then cleared and the card is marked not
                        // resumable. With a stored flag of false, the card stays resumable and the
                        // pair is kept.
                        val groupVisibleChanged =
                            when (val last = viewModel.lastSpeakerUpdate) {
                                null -> false
                                else -> last.second == inAudioGroup
                            }
                        // After clearing, no later card in this pass can match.
                        if (groupVisibleChanged) viewModel.lastSpeakerUpdate = null
                        card.copy(speakerResumable = !groupVisibleChanged)
                    } else {
                        card
                    }
                }

        // The new value ignores the previous one, and update may run this lambda again if the flow
        // changes concurrently, so the lambda only computes values.
        viewModel.deviceFlow.update {
            val expectedDevices = audioGroupDevices
            // Only the first group device that has a PlaybackAudio is used; the track id and name
            // prefer the play item and fall back to the playlist.
            val playItem =
                expectedDevices
                    .firstNotNullOfOrNull { it.capabilityOf<PlaybackAudio>()?.playbackAudio }
            val currentTrackId = playItem?.playItem?.id ?: playItem?.playList?.id
            val currentTrackName = playItem?.playItem?.title ?: playItem?.playList?.title
            val currentArtistAlbum =
                joinNonNull(" · ", playItem?.playItem?.artist, playItem?.playItem?.album)
            val sessionName = viewModel.audioSessionMapper.sessionNameFormatter.format(expectedDevices)

            // Derive playback state from devices in the session, prioritizing
            // playing > buffering > paused > next > previous, otherwise idle
            val playbackState =
                listOf(
                    PlaybackStateDTO.PLAYING,
                    PlaybackStateDTO.BUFFERING,
                    PlaybackStateDTO.PAUSED,
                    PlaybackStateDTO.NEXT,
                    PlaybackStateDTO.PREVIOUS,
                ).find { state ->
                    expectedDevices.any { it.capabilityOf<Playback>()?.playbackState == state }
                } ?: PlaybackStateDTO.IDLE

            // Converting to a set drops duplicate ids.
            val deviceIds = expectedDevices.map { it.id }.toSet()
            val groupName = viewModel.audioSessionMapper.groupNameFormatter.format(expectedDevices)

            // This rounded average is later replaced with the truncated average of this session's
            // card volumes. For example, 10 and 15 give 13 here and 12 after the copy. A session
            // without speakers (none in the group yet) has 0.
            val avgVolume =
                averageOf(
                    expectedDevices
                        .mapNotNull { it.capabilityOf<Volume>()?.volume },
                ).let { if (it.isNaN()) 0 else it.roundToInt() }

            // Position and duration may come from different devices, each being the first one that
            // reports the value.
            val mainPosition =
                expectedDevices.firstNotNullOfOrNull { it.attributes.playbackPosition }
            val mainDuration =
                expectedDevices.firstNotNullOfOrNull {
                    it.attributes.playbackAudio
                        ?.playItem
                        ?.duration
                }
            // Both values are required; the session receives the negation of this flag.
            val isTimeSupported = mainPosition != null && mainDuration != null

            // This duration comes from the capability's play item, not from the attributes used
            // for mainDuration.
            val durationMs = playItem?.playItem?.duration ?: 0L
            val positionMs = mainPosition?.position ?: 0L
            // A missing timestamp makes Instant.parse throw, as does a malformed one, and either
            // case falls back to the current time.
            val timestampInstant =
                runCatching { Instant.parse(mainPosition?.timestamp).toEpochMilli() }
                    .getOrDefault(Instant.now().toEpochMilli())

            // Only the first group device decides, and an empty group gives false.
            val resumable =
                expectedDevices
                    .map { it.isSpeakerResumable() }
                    .firstOrNull() ?: false

            // Each of these flags is true if any single group device reports it.
            val canSkipPrev =
                expectedDevices.any {
                    it.attributes.playbackAvailableActions
                        ?.playbackPrev ==
                        true
                }
            val canSkipNext =
                expectedDevices.any {
                    it.attributes.playbackAvailableActions
                        ?.playbackNext ==
                        true
                }
            val canShuffle =
                expectedDevices.any {
                    it.attributes.playbackAvailableActions
                        ?.shuffle ==
                        true
                }
            val shuffleEnabled =
                expectedDevices.any {
                    it.attributes.playbackModes
                        ?.shuffle ==
                        true
                }
            // A repeat mode is set only when all devices report the same raw value. Two different
            // values leave two entries, so singleOrNull gives null, as does an empty group.
            val repeat =
                expectedDevices
                    .map { it.attributes.playbackModes?.repeat }
                    .distinct()
                    .map { RepeatMode.fromString(it) }
                    .singleOrNull()
            // The available modes are the union over devices, with any null from fromString
            // dropped.
            val availableRepeat =
                RepeatOptions(
                    currentRepeatMode = repeat,
                    availableRepeatModes =
                        expectedDevices
                            .flatMap { it.attributes.playbackAvailableActions?.repeat.orEmpty() }
                            .mapNotNull { RepeatMode.fromString(it) }
                            .toSet(),
                )

            // The arguments are positional, so their order must follow AudioSession's constructor.
            AudioSession(
                sessionId,
                deviceIds,
                groupName,
                resumable,
                playbackState,
                !isTimeSupported,
                currentTrackId,
                currentTrackName,
                currentArtistAlbum,
                sessionName,
                avgVolume,
                durationMs,
                positionMs,
                timestampInstant,
                canSkipNext,
                canSkipPrev,
                shuffleEnabled,
                canShuffle,
                availableRepeat,
            ).copy(
                musicVolumeLevel =
                    averageOf(
                        speakerCards
                            .filter { it.audioGroupId == sessionId }
                            .map { it.getVolume() },
                    ).toInt(),
            )
        }

        // The returned cards cover all devices, including those outside this session.
        return speakerCards
    }
}

/**
 * Returns the first capability of type [T], taken from the device set's capabilities
 * when the device belongs to a set that has them, otherwise from the device's own.
 */
private inline fun <reified T : Capability> Device.capabilityOf(): T? {
    // Capabilities are initialised lazily on first lookup.
    if (deviceCapabilities == null) {
        initCapabilities()
    }
    val caps =
        if (deviceSet != null && deviceSetCapabilities != null) {
            deviceSetCapabilities
        } else {
            deviceCapabilities
        }

    // The result is null when no capability list exists or none is of type T.
    return caps?.firstOrNull { it is T } as T?
}
