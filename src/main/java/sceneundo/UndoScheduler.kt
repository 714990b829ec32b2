package sceneundo

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * The scenes tab's undo windows (HomeScenesViewModel.undoManager): a triggered scene can be undone
 * for its undo duration; when that window closes, its id is sent on [undoExpired], so the list
 * rebuilds its cards without the undo.
 */
class UndoScheduler {

    private val expired = MutableSharedFlow<String>(extraBufferCapacity = 16)

    val undoExpired: SharedFlow<String> = expired

    /** Waits out [seconds] (SceneUndoJob, after the scene ran), then reports [sceneId]'s window closed. */
    suspend fun scheduleDelayed(sceneId: String, seconds: Long) {
        delay(seconds * 1000)
        expired.emit(sceneId)
    }
}
