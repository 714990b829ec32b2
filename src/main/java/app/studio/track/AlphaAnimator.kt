/*
 * Fades the track's animatable to 1 while pressed and to 0 otherwise, over one second.
 */
package app.studio.track

import androidx.compose.animation.core.tween

suspend fun animateAlpha(sliderState: TrackAnimationState) {
    val value = if (sliderState.isPressed.value) 1f else 0f
    sliderState.animatable.animateTo(value, tween(1000))
}
