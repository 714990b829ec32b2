package app.musicplayer

import com.selravik.system2.legacy_app.screens.musicplayer.model.SpeakerCard
import com.selravik.system2.legacy_core.model.Device
import com.selravik.system2.legacy_core.model.capabilities.PlaybackAudio

// The audio session refresh (SessionUpdateCoroutine) in the forms it calls.

/** Turns a session's devices into one of its texts (AudioSessionMapper). */
fun interface DeviceListFormatter {
    fun format(devices: List<Device>): String?
}

/**
 * How an audio session's texts come from its devices: [groupNameFormatter] the speakers' names (the session's
 * speaker names), [sessionNameFormatter] the session's picture - the art of what its first playing device plays
 * (the session's album art slot; none while nothing with art plays).
 */
object AudioSessionMapper {
    val groupNameFormatter = DeviceListFormatter { devices ->
        devices.map { it.displayName }.filter { it.isNotEmpty() }.joinToString(", ").ifEmpty { null }
    }

    val sessionNameFormatter = DeviceListFormatter { devices ->
        devices.firstNotNullOfOrNull { device ->
            if (device.deviceCapabilities == null) device.initCapabilities()
            val capabilities = if (device.deviceSet != null && device.deviceSetCapabilities != null) {
                device.deviceSetCapabilities
            } else {
                device.deviceCapabilities
            }
            capabilities?.filterIsInstance<PlaybackAudio>()?.firstOrNull()?.playbackAudio?.playItem?.imageUrl
        }
    }
}

/** The session's text formatters. */
internal val SessionViewModel.audioSessionMapper: AudioSessionMapper get() = AudioSessionMapper

/**
 * A device's speaker card after a refresh: the user's volume with the time the user last set it
 * ([userVolumeCommandTime], the old card's), and this refresh's time [userVolumeTime] as the time of the
 * network's volume - so the user's volume shows only within the grace time after the user's command.
 */
fun SpeakerCard.Companion.fromDevice(
    device: Device,
    userVolume: Int?,
    userVolumeTime: Long?,
    userVolumeCommandTime: Long?,
): SpeakerCard? = fromDevice(
    device = device,
    userVolume = userVolume,
    userVolumeTime = userVolumeCommandTime,
    networkVolumeTime = userVolumeTime,
)

/** A card still waiting for its speaker's pending group change ([speakerResumable]) stays pending. */
fun SpeakerCard.copy(speakerResumable: Boolean): SpeakerCard = copy(isPending = speakerResumable)
