/*
 * Plays a named audio clip at a given volume on one speaker through the active hub's API, and
 * emits Loading and then Success or Error to a flow collector.
 */
package app.devices5

import com.selravik.system2.data.model.dto.device.attributes.AudioClipAttributesDTO
import com.selravik.system2.domain.model.device.AudioClipName
import com.selravik.system2.legacy_core.model.ResourceStatus
import kotlinx.coroutines.flow.FlowCollector
import logging.Log2
import timber.log.Timber

class PlayAudioClipAction(
    private val owner: DeviceRepository,
    private val speakerId: String,
    private val audioClip: AudioClipName,
    private val volume: Int,
) : suspend (FlowCollector<ResourceStatus<Unit>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<ResourceStatus<Unit>>) {
        val hub = owner.hubRepository.getActiveConnection()
        val authHeader = hub?.authorizationHeader()
        // Without an active hub or its authorization header, a single Error is emitted before any
        // Loading.
        if (hub == null || authHeader == null) {
            collector.emit(ResourceStatus.Error("Not connected to hub", null))
            return
        }
        collector.emit(ResourceStatus.Loading(Unit))
        val api = hub.hubApi
        try {
            // The body uses the clip's value as its name and sends the volume as passed, with no
            // range check here.
            val body =
                AudioClipAttributesDTO(
                    name = audioClip.value,
                    volume = volume,
                )
            api.playAudioClipOnSpeaker(
                token = authHeader,
                speakerId = speakerId,
                audioClipAttributes = body,
            )
        } catch (error: Throwable) {
            // Any thrown failure is logged with the clip name and speaker id and becomes a generic
            // Error, so Success is skipped.
            Timber
                .e("Failed to play audio clip: ${audioClip.name} on speakerId: $speakerId . Message: ${error.message}")
            collector.emit(ResourceStatus.Error("Request failed", null))
            return
        }
        collector.emit(ResourceStatus.Success(Unit))
    }
}
