package app.devices.onboarding

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

// Fades the first value out, resets both offsets, then animates the second value to 144.
fun fadeAnimationCoroutine(
    firstAnimatable: Animatable<Float, AnimationVector1D>,
    firstFloatRef: Ref.FloatRef,
    secondFloatRef: Ref.FloatRef,
    secondAnimatable: Animatable<Float, AnimationVector1D>
): suspend CoroutineScope.() -> Any? = {
    firstAnimatable.animateTo(0.0f, tween(200, easing = FastOutSlowInEasing))
    firstFloatRef.element = 0.0f
    secondFloatRef.element = 1.0f
    secondAnimatable.animateTo(144f, tween(200, easing = FastOutSlowInEasing))
}
