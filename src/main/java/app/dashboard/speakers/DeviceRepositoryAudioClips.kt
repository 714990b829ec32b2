package app.dashboard.speakers

import app.devices5.DeviceRepository
import app.devices5.PlayAudioClipAction
import com.selravik.system2.domain.model.device.AudioClipName
import com.selravik.system2.legacy_core.model.ResourceStatus
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

/**
 * Plays [clip] on the speaker [speakerId] at [volume] through the hub (PlayAudioClipAction), as
 * playAudioClipCoroutine asks the speaker picker's repository: the first status after Loading,
 * an Error as a failed Result carrying its message.
 */
suspend fun DeviceRepository.playAudioClip(volume: Int, clip: AudioClipName, speakerId: String): Result<Unit> =
    when (val status = flow(PlayAudioClipAction(this, speakerId, clip, volume)).first { it !is ResourceStatus.Loading }) {
        is ResourceStatus.Error -> Result.failure(IllegalStateException(status.message))
        else -> Result.success(Unit)
    }
