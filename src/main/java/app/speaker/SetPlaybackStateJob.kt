package app.speaker

import app.action.SingleDeviceAction
import app.device.command.DeviceCommandHandler
import app.device.model.Speaker
import com.selravik.system2.data.model.dto.device.attributes.PlaybackStateDTO

/** Plays ([enable]) or pauses [device]'s playback through the handler's hub commands; a failed command throws. */
internal class SetPlaybackStateJob(
    private val handler: DeviceCommandHandler,
    private val device: Speaker,
    private val enable: Boolean,
) {
    suspend operator fun invoke() {
        handler.repository.setPlayback(SingleDeviceAction(device), if (enable) PlaybackStateDTO.PLAYING else PlaybackStateDTO.PAUSED).getOrThrow()
    }
}
