/*
 * Pointer-input block that installs drag detection only when a size is known; with a null size it
 * returns immediately and no gestures are handled.
 */
package app.state2

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.input.pointer.PointerInputScope
import app.feedback.ConfiguredLambda

class HomeSizeFlowCollector(
    val initialSize: Size?,
    val onResult: Function2<Any?, Any?, Any?>
) : suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(scopeValue: PointerInputScope) {
        val initialSize = initialSize
        if (initialSize != null) {
            val metadata = onResult
            val dragStart = ConfiguredLambda(17, metadata, initialSize)
            val runner1 = ActionRunner(metadata, 0)
            val runner2 = ActionRunner(metadata, 1)
            val scaledValueMapper = ScaledValueMapper(metadata, initialSize)
            // Positional order is onDragStart, onDragEnd, onDragCancel, onDrag, so runner1 handles
            // end, runner2 cancel, and the mapper each drag movement.
            scopeValue.detectDragGestures(dragStart, runner1, runner2, scaledValueMapper)
        }
    }
}
