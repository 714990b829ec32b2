package app.ui.compose5

import androidx.camera.core.impl.utils.executor.CameraXExecutors
import java.util.concurrent.Executor

/** The executors the camera setup hands its listeners to. */
object ExecutorLookup {
    /** CameraX's main-thread executor: listeners run on the main looper. */
    @JvmStatic
    fun mainExecutor(): Executor = CameraXExecutors.mainThreadExecutor()
}
