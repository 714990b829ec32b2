package gardetro

import app.camera.compat.StyledResourceHolder
import app.devices5.HomeStateCollector
import app.devices5.SceneRepository
import app.flow2.PlaylistReassigner
import app.talvonex.DeviceMapper
import com.selravik.system2.data.model.dto.scene.SceneDTO
import com.selravik.system2.legacy_app.screens.musicplayer.model.AudioSource
import com.selravik.system2.legacy_core.model.Device
import com.selravik.system2.legacy_core.model.ResourceStatus
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

/** The sound controller's playlist dependencies in the holder's three slots (SoundControllerSource): the mapper first. */
val StyledResourceHolder.audioSourceMapper: ShortcutAudioSourceMapper get() = first as ShortcutAudioSourceMapper

/** The hub's scenes (second slot). */
val StyledResourceHolder.sceneRepository: SceneRepository get() = second as SceneRepository

/** Moves a playlist between remotes (third slot). */
internal val StyledResourceHolder.playlistReassigner: PlaylistReassigner get() = third as PlaylistReassigner

/** The hub's scenes as the scene repository holds them now. */
@Suppress("UNCHECKED_CAST")
val SceneRepository.presentScenesSorted: List<SceneDTO> get() = (actionList as List<*>? ?: emptyList<Any?>()).filterIsInstance<SceneDTO>()

/** reassignPlaylist under the argument names loadGardeTro passes: from the speaker [fromId] to the two shortcut buttons. */
internal suspend fun PlaylistReassigner.reassignPlaylist(
    fromId: String?,
    toId1: String,
    audioSourceToId1: AudioSource?,
    toId2: String,
    audioSourceToId2: AudioSource?,
): Result<Unit> = reassignPlaylist(fromId, toId1, audioSourceToId1, toId2, audioSourceToId2)

/**
 * What a shortcut button plays: the playlist or favourite of the first scene that the button triggers, from the
 * home's music (DeviceMapper.findMusicSource), in the player's AudioSource form; null without music or scene.
 */
class ShortcutAudioSourceMapper(
    private val music: HomeStateCollector,
    private val deviceMapper: DeviceMapper,
) {
    fun toAudioSource(deviceId: String, scenes: List<SceneDTO>): AudioSource? {
        val musicDTO = music.state.value ?: return null
        val source = deviceMapper.findMusicSource(deviceId, scenes, musicDTO) ?: return null
        return AudioSource(source.id, source.title, source.imageUrl, source.canShuffle, source.sceneShuffled)
    }
}

/**
 * The sound controller's playlist move as the remote's load runs it (RemoteDeviceLoader: `flow(GardeTroLoader(...))`):
 * loadGardeTro for [device] with [deps], moving the playlist from [deviceId]. The continuation of the compiled form
 * is not used.
 */
class GardeTroLoader(
    private val device: Device,
    private val deps: StyledResourceHolder,
    private val deviceId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<ResourceStatus<Unit>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<ResourceStatus<Unit>>) = collector.loadGardeTro(device, deps, deviceId)
}
