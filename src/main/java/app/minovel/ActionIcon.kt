package app.minovel

import app.device.command.DeviceCommandHandler
import app.device.model.Speaker
import app.home3.ShortcutSceneManager
import kotlinx.coroutines.flow.FlowCollector

/** The home's devices behind the speaker commands, whose updates the speaker's name is read from. */
internal val DeviceCommandHandler.dataSource: ShortcutSceneManager get() = repository

/**
 * The speaker screen's collector of its speaker ([kind] 1: SpeakerNameLoader; 0: SpeakerDevicesCollector): each
 * speaker that arrives becomes the screen's speaker, with its name, type and room; anything else (no single speaker
 * with the screen's id) leaves the screen as it is.
 */
internal class ActionIcon(private val viewModel: SpeakerViewModel, @Suppress("unused") private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val device = value as? Speaker ?: return
        viewModel.speaker = device
        viewModel.updateState {
            copy(
                loading = false,
                disabled = !device.controllable,
                unreachable = device.disconnected,
                deviceType = device.type,
                deviceName = device.subtype,
                speakerName = device.speakerName,
            )
        }
    }
}
