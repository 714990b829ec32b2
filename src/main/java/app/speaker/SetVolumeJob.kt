package app.speaker

import app.action.SingleDeviceAction
import app.device.command.DeviceCommandHandler
import app.device.model.Speaker

/** Sets [device]'s volume through the handler's hub commands; a failed command throws. */
internal class SetVolumeJob(
    private val handler: DeviceCommandHandler,
    private val device: Speaker,
    private val volume: Int,
) {
    suspend operator fun invoke() {
        handler.repository.setVolume(SingleDeviceAction(device), volume).getOrThrow()
    }
}
