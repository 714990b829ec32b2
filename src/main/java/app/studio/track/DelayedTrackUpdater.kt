/*
 * After a one-second delay, copies dragging into pressed and reports the track's current value.
 */
package app.studio.track

import kotlinx.coroutines.delay

suspend fun delayedTrackUpdate(
    sliderState: TrackAnimationState,
    onValueChange: (Float) -> Unit,
    style: ScaleProps,
) {
    delay(1000L)
    sliderState.isPressed.value = sliderState.isDragging.value
    // On a reversed track a fraction of 0.3 reports 0.7, and the result is never below
    // style.minValue.
    onValueChange.invoke(
        (if (sliderState.isForward) sliderState.fraction.floatValue else 1f - sliderState.fraction.floatValue)
            .coerceIn(style.minValue, 1f)
    )
}
