package p0

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope

// The foundation's gesture detectors under the shrunk names the chart's gesture helpers (app/ui3 StateObserver.kt,
// ParallelCollector.kt) call them by.

/** TapGestureDetector's functions. */
object h1_2 {
    /** detectTapGestures on [scope] with the four handlers (double tap, long press, press, tap). */
    suspend fun d(
        scope: PointerInputScope,
        onDoubleTap: ((Offset) -> Unit)?,
        onLongPress: ((Offset) -> Unit)?,
        onPress: suspend PressGestureScope.(Offset) -> Unit,
        onTap: ((Offset) -> Unit)?,
    ) = scope.detectTapGestures(onDoubleTap, onLongPress, onPress, onTap)
}

/** The drag handlers a drag detector runs with: start, each move, end and cancel. */
class I_2(
    val onDragStart: (Offset) -> Unit,
    val onDrag: (Any?, Any?) -> Any?,
    val onDragEnd: () -> Unit,
    val onDragCancel: () -> Unit,
    completion: Any?,
)

/** DragGestureDetector's functions. */
object T_2 {
    /** detectDragGestures on [scope] with the [handlers]; each move hands the change and the drag amount on. */
    suspend fun f(scope: PointerInputScope, handlers: I_2) = scope.detectDragGestures(
        onDragStart = handlers.onDragStart,
        onDragEnd = handlers.onDragEnd,
        onDragCancel = handlers.onDragCancel,
        onDrag = { change: PointerInputChange, dragAmount: Offset -> handlers.onDrag(change, dragAmount) },
    )
}
