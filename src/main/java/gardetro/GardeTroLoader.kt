/*
 * Moves a device's playlist onto its two sibling shortcut devices and emits exactly one status
 * into the collecting flow. Siblings are matched by switch label. Each shortcut gets an audio
 * source built from its id and the sorted present scenes. Both are then passed to the reassigner,
 * together with the source device id.
 */
package gardetro

import app.camera.compat.StyledResourceHolder
import com.selravik.system2.legacy_core.model.Device
import com.selravik.system2.legacy_core.model.ResourceStatus
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<ResourceStatus<Unit>>.loadGardeTro(
    device: Device,
    deps: StyledResourceHolder,
    deviceId: String
) {
    val firstShortcut = device.getSiblingDevices()?.firstOrNull {
        it.getAttributes().getSwitchLabel() == "Shortcut 1"
    }
    val secondShortcut = device.getSiblingDevices()?.firstOrNull {
        it.getAttributes().getSwitchLabel() == "Shortcut 2"
    }

    // If either shortcut is missing, nothing is reassigned, but success is still emitted.
    if (firstShortcut == null || secondShortcut == null) {
        emit(ResourceStatus.Success(Unit))
        return
    }

    val audioSourceMapper = deps.audioSourceMapper
    val scenes = deps.sceneRepository
    val firstShortcutPlaylist = audioSourceMapper.toAudioSource(
        firstShortcut.getId(), scenes.presentScenesSorted
    )
    val secondShortcutPlaylist = audioSourceMapper.toAudioSource(
        secondShortcut.getId(), scenes.presentScenesSorted
    )
    val result = deps.playlistReassigner.reassignPlaylist(
        fromId = deviceId,
        toId1 = firstShortcut.getId(),
        audioSourceToId1 = firstShortcutPlaylist,
        toId2 = secondShortcut.getId(),
        audioSourceToId2 = secondShortcutPlaylist
    )

    // Only success or failure is reported, and the cause of a failure is not passed on.
    if (result.isSuccess) {
        emit(ResourceStatus.Success(Unit))
    } else {
        emit(ResourceStatus.Error())
    }
}
