package app.flow2

import app.core2.ConstraintLinker
import com.selravik.system2.data.model.dto.device.attributes.PlaybackAudioDTO
import com.selravik.system2.data.model.dto.scene.SceneSpecificationDTO
import com.selravik.system2.data.model.dto.scene.SceneTypeDTO
import com.selravik.system2.data.model.dto.scene.action.DeviceActionDTO
import com.selravik.system2.data.model.dto.scene.action.SceneAttributesDTO
import com.selravik.system2.data.model.dto.scene.action.music.PlayListDTO
import com.selravik.system2.data.model.dto.scene.trigger.remote.RemoteTriggerDTO
import com.selravik.system2.legacy_app.screens.musicplayer.model.AudioSource

/**
 * Assigns [source] as the playlist that the remote [deviceId] starts on the speaker [playerId]: the hub's
 * playlist scene triggered by that remote gets the speaker's action playing the playlist (the speaker's
 * other attributes in that scene stay), and is saved through the legacy home (ConstraintLinker's playlist
 * form). A remote without a playlist scene, or no hub connection, gives a failure.
 */
internal suspend fun ConstraintLinker.assign(playerId: String, deviceId: String, source: AudioSource): Result<Unit> =
    runCatching {
        val home = playlistHome ?: error("This ConstraintLinker holds no hub home")
        val (token, api) = home.getHomeInfo() ?: error("Not connected to hub")
        val scene = (api ?: error("Not connected to hub")).scenes(token).first { scene ->
            scene.type == SceneTypeDTO.PLAYLIST_SCENE &&
                scene.triggers.any { (it as? RemoteTriggerDTO)?.trigger?.deviceId == deviceId }
        }
        val playlist = PlaybackAudioDTO(playList = PlayListDTO(source.id, source.title, source.imageUrl))
        val speakerAction = scene.actions.filterIsInstance<DeviceActionDTO>().firstOrNull { it.deviceId == playerId }
        val actions = if (speakerAction != null) {
            scene.actions.map {
                if (it === speakerAction) speakerAction.copy(attributes = speakerAction.attributes.copy(playbackAudio = playlist)) else it
            }
        } else {
            scene.actions + DeviceActionDTO(playerId, true, SceneAttributesDTO(playbackAudio = playlist))
        }
        home.updateScene(
            SceneSpecificationDTO(scene.id, scene.info, scene.type, actions, scene.commands, scene.triggers, scene.undoAllowedDurationSeconds)
        )
    }
