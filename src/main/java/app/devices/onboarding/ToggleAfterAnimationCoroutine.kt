package app.devices.onboarding

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween as tweenSpec
import kotlinx.coroutines.CoroutineScope as LaunchScope
import androidx.compose.runtime.MutableState as ObservableState

// Runs both animations one after the other and flips the toggle once they are done.
fun toggleAfterAnimationCoroutine(
    firstAnimatable: Animatable<Float, AnimationVector1D>,
    secondAnimatable: Animatable<Float, AnimationVector1D>,
    toggleState: ObservableState<Boolean>
): suspend LaunchScope.() -> Unit = {
    firstAnimatable.animateTo(0.0f, tweenSpec(200, easing = FastOutSlowInEasing))
    secondAnimatable.animateTo(1.0f, tweenSpec(200, easing = FastOutSlowInEasing))
    toggleState.value = !toggleState.value
}
