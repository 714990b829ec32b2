package app.dashboard2

import app.device.AppHelper
import app.device.flow.DeviceSettingsUseCase
import app.device.flow.DeviceStateController
import app.device.flow.DeviceStateSender
import app.device.flow.RepositoryAccessor
import app.device4.TaggedHolder
import app.devices5.DeviceRepository
import app.devices5.DevicesRepository
import com.selravik.system2.data.model.dto.device.attributes.StateAttributesDTO

// The home view model (DashboardViewModel) and its use cases under the names its room jobs read
// (PausePlaybackInRoom, ResumePlaybackInRoom, RoomDevicesCommand, SpeakerAudioGroupJob).

/** The playback commands a room's speakers are paused through. */
val DashboardViewModel.pausePlayback: DeviceStateController get() = playbackCommands

/** The playback commands a room's speakers are resumed through. */
val DashboardViewModel.resumePlayback: DeviceStateController get() = playbackCommands

/** A room's lights and outlets switched together (RoomDevicesCommand), over the same devices repository. */
val DeviceSettingsUseCase.context: DeviceStateSender get() = DeviceStateSender(repository)

/** A room's blinds driven together (the blinds controller, kind 10). */
val DeviceSettingsUseCase.attributes: DeviceStateController get() = DeviceStateController(repository, 10)

/** A room's air purifiers' fans switched together (the fan holder, tag 6, as the session use case builds it). */
val DeviceSettingsUseCase.cache: TaggedHolder get() = TaggedHolder(6, AppHelper(22), repository)

/** The devices repository the audio group commands go through. */
val RepositoryAccessor.deviceRepository: DevicesRepository get() = repository

/** One device's state change (a speaker's audio group), as DevicesRepository sends it. */
suspend fun DeviceRepository.sendCommand(deviceId: String, attributes: Array<StateAttributesDTO>) =
    updateDeviceState(deviceId, attributes)

/**
 * The home's scene tap (SceneActivator): the scene runs on the hub; its undo window ([undoAllowedDurationSeconds]
 * long) is then shown from the hub's last-run time, as the scene list maps it (HomeScenesSource.mapScenes).
 */
@Suppress("UNUSED_PARAMETER")
suspend fun app.flow2.SceneTrigger.triggerScene(sceneId: String, undoAllowedDurationSeconds: Long) {
    triggerScene(sceneId).collect { }
}
