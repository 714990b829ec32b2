/*
 * Turns pointer events into slider state. Each change moves the selected point, marks the track
 * pressed, records whether the pointer is still down and recomputes the fraction from the touch y.
 * After each event, a delayed update is launched.
 */
package app.studio.track

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.unit.Dp
import com.selravik.system2.studio.components.VerticalTrackState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

suspend fun AwaitPointerEventScope.collectTrackState(
    trackState: VerticalTrackState,
    scope: CoroutineScope,
    sliderState: TrackAnimationState,
    height: Dp,
    onValueChange: (Float) -> Unit,
    style: ScaleProps,
) {
    // The loop condition is a parameter that the loop never changes. A non-OFF track keeps reading
    // events until the pointer scope is cancelled, and an OFF track collects nothing.
    while (trackState != VerticalTrackState.OFF) {
        val event = awaitPointerEvent(PointerEventPass.Main)
        event.changes.forEach { change ->
            sliderState.selectedItem.value = change.position
            sliderState.isPressed.value = true
            sliderState.isDragging.value = change.pressed
            sliderState.selectedItem.value?.let {
                // y is divided by the track height and clamped, so a touch at 80px on a 320px
                // track gives 0.25.
                sliderState.fraction.floatValue = (it.y / height.toPx()).coerceIn(0f, 1f)
            }
            change.consume()
        }
        // One delayed update is launched for each event, and each one reports after one second.
        scope.launch { delayedTrackUpdate(sliderState, onValueChange, style) }
    }
}
