package app.devices.onboarding

import animation.AnimatedValue
import animation.Easings
import animation.tweenSpec
import coroutine.LaunchScope
import state.ObservableState

// Runs both animations one after the other and flips the toggle once they are done.
fun toggleAfterAnimationCoroutine(
    firstAnimatable: AnimatedValue,
    secondAnimatable: AnimatedValue,
    toggleState: ObservableState<Boolean>
): suspend LaunchScope.() -> Unit = {
    firstAnimatable.animateTo(0.0f, tweenSpec(200, easing = Easings.standard))
    secondAnimatable.animateTo(1.0f, tweenSpec(200, easing = Easings.standard))
    toggleState.setValue(!toggleState.getValue())
}
