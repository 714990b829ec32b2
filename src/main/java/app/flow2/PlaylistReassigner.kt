package app.flow2

import app.core2.ConstraintLinker
import app.core2.TaggedHolder
import app.devices5.SceneRepository
import com.selravik.system2.data.model.dto.scene.trigger.remote.RemoteTriggerDTO
import com.selravik.system2.legacy_app.screens.musicplayer.model.AudioSource

internal class PlaylistReassigner(
    val scenesRepository: SceneRepository,
    val playlistRepository: TaggedHolder,
    val audioRepository: ConstraintLinker
) {
    /**
     * Reassigns the audio playlists of two remotes.
     *
     * @param playerId The ID passed to the audio repository when assigning a playlist.
     * @param deviceId1 The ID of the first remote.
     * @param source The audio source to assign to the first remote.
     * @param deviceId2 The ID of the second remote.
     * @param destinationSource The audio source to assign to the second remote.
     * @return A [Result] indicating success or failure of the operation. The result will be
     *         a failure if any of the clear or assign calls failed.
     */
    @JvmName("reassignPlaylist")
    suspend fun reassignPlaylist(
        playerId: String?,
        deviceId1: String,
        source: AudioSource?,
        deviceId2: String,
        destinationSource: AudioSource?
    ): Result<Unit> {
        // Only the first scene with a remote trigger for deviceId1 is used. Triggers of other
        // types fail the safe cast and never match. The result is null if no scene matches.
        val scene1 = scenesRepository.actionList.firstOrNull {
            it.triggers.any { trigger ->
                (trigger as? RemoteTriggerDTO)?.trigger?.deviceId == deviceId1
            }
        }
        val scene2 = scenesRepository.actionList.firstOrNull {
            it.triggers.any { trigger ->
                (trigger as? RemoteTriggerDTO)?.trigger?.deviceId == deviceId2
            }
        }

        // Clear the cached playlist state of the scenes triggered by each remote.
        val clearResult1 = playlistRepository.clearCachedState(scene1?.id)
        // Both clears run even when a scene lookup found nothing, in which case a null ID is
        // passed.
        val clearResult2 = playlistRepository.clearCachedState(scene2?.id)

        // Assign the playlist for each remote that has a scene, when an ID and source are given.
        val result1 = if (playerId != null && scene1 != null && source != null)
            // Both assignments are attempted. A failure here does not stop the second one.
            audioRepository.assign(playerId, deviceId1, source)
        else null
        // A skipped assignment stays null and is dropped by listOfNotNull, so it counts as neither
        // success nor failure.
        val result2 = if (playerId != null && scene2 != null && destinationSource != null)
            audioRepository.assign(playerId, deviceId2, destinationSource)
        else null

        // Group the results into a list for easier checking.
        val results = listOfNotNull(
            clearResult1,
            clearResult2,
            result1,
            result2
        )
        // If any operation failed, return a failure state. Otherwise, success.
        return if (results.any { it.isFailure })
            // Only this generic exception is returned. The individual failure causes are not
            // attached.
            Result.failure(Exception("failed to reassign playlist"))
        else {
            Result.success(Unit)
        }
    }
}
