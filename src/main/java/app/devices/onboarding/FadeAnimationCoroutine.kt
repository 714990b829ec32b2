package app.devices.onboarding

import animation.AnimatedValue
import animation.Easings
import animation.tweenSpec
import kotlinx.coroutines.CoroutineScope as LaunchScope
import kotlin.jvm.internal.Ref

// Fades the first value out, resets both offsets, then animates the second value to 144.
fun fadeAnimationCoroutine(
    firstAnimatable: AnimatedValue,
    firstFloatRef: Ref.FloatRef,
    secondFloatRef: Ref.FloatRef,
    secondAnimatable: AnimatedValue
): suspend LaunchScope.() -> Any? = {
    firstAnimatable.animateTo(0.0f, tweenSpec(200, easing = Easings.standard))
    firstFloatRef.element = 0.0f
    secondFloatRef.element = 1.0f
    secondAnimatable.animateTo(144f, tweenSpec(200, easing = Easings.standard))
}
