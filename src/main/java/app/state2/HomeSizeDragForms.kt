package app.state2

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.layout.ScaleFactor

/**
 * The home size canvas's drag handling in the form HomeSizeFlowCollector hands it: the drag start
 * (ConfiguredLambda kind 17), the end and cancel runners and the drag mapper, each handed the
 * gesture's values as they come.
 */
internal suspend fun PointerInputScope.detectDragGestures(
    onDragStart: (Any?) -> Any?,
    onDragEnd: ActionRunner,
    onDragCancel: ActionRunner,
    onDrag: ScaledValueMapper,
) = detectDragGestures(
    onDragStart = { point -> onDragStart(point) },
    onDragEnd = { onDragEnd.invoke() },
    onDragCancel = { onDragCancel.invoke() },
    onDrag = { change, dragAmount -> onDrag.invoke(change, dragAmount) },
)

/** The drag mapper over the canvas [size] (the two packed floats the mapper scales positions by). */
internal fun ScaledValueMapper(action: Function2<Any?, Any?, Any?>, size: Size) =
    ScaledValueMapper(action, ScaleFactor(size.width, size.height))
