package app.ui.compose5

import android.os.Handler
import android.os.Looper
import androidx.compose.runtime.Composable
import app.devices.edit2.GroupEditState
import app.devices.edit2.SceneActions
import androidx.camera.core.impl.utils.executor.CameraXExecutors
import androidx.compose.ui.geometry.RoundRect as Insets
import java.util.concurrent.Executor
import java.util.concurrent.ScheduledExecutorService
import app.minovel.SceneContentLambda
import app.ui.dimens.pxToDp
import app.units.DimensionConverter

/**
 * By default the content insets pack -16 px, converted to dp, as the first part and 0 as the
 * second.
 */
@Composable
fun SceneScreen(
    state: GroupEditState,
    actions: SceneActions,
    contentInsets: Long = DimensionConverter.pack(
        (-16).pxToDp().toInt(),
        0
    )
) {
    val title = state.groupTitle.resolve()
    showRoomEditor(
        title,
        state.roomName,
        state.showSave,
        state.showEdit,
        onBack = actions::onDismiss,
        onEdit = actions::onEdit,
        onExtra = actions::refresh,
        content = SceneContentLambda(
            contentInsets,
            state,
            actions
        )
    )
}

// Lazily creates the shared instance with double-checked locking.
// (CameraX's direct executor, which keeps its instance the same way.)
fun mainExecutor(): Executor = CameraXExecutors.directExecutor()

fun secondaryStore(): Executor = CameraXExecutors.ioExecutor()

fun tertiaryStore(): Executor = CameraXExecutors.highPriorityExecutor()

// True when all four corners share one radius whose x and y parts are equal.
fun isUniformCorners(insets: Insets): Boolean {
    val topLeft = insets.topLeftCornerRadius
    val radius = topLeft.x
    // Each corner radius packs an x and a y part; any corner whose parts differ, or that differs
    // from the top-left x, returns false at once.
    if (radius != topLeft.y) return false
    val topRight = insets.topRightCornerRadius
    if (radius != topRight.x || radius != topRight.y) return false
    val bottomRight = insets.bottomRightCornerRadius
    if (radius != bottomRight.x || radius != bottomRight.y) return false
    val bottomLeft = insets.bottomLeftCornerRadius
    return radius == bottomLeft.x && radius == bottomLeft.y
}

// Shared executor backed by a handler on the main looper.
// The Handler is bound to the main looper, so posted work runs on the main thread
// whichever thread first creates it (CameraX's main-thread executor).
fun mainHandlerExecutor(): ScheduledExecutorService = CameraXExecutors.mainThreadExecutor()
