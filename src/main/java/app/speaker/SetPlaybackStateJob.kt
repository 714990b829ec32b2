package app.speaker

import app.action.SingleDeviceAction
import app.device.command.DeviceCommandHandler
import app.device.model.Speaker

/** Turns [device]'s playback on or off through the handler's hub commands; a failed command throws. */
internal class SetPlaybackStateJob(
    private val handler: DeviceCommandHandler,
    private val device: Speaker,
    private val enable: Boolean,
) {
    suspend operator fun invoke() {
        handler.repository.setPowerState(SingleDeviceAction(device), enable).getOrThrow()
    }
}
