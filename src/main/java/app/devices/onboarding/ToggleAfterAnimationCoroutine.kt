package app.devices.onboarding

import animation.AnimatedValue
import animation.Easings
import animation.tweenSpec
import kotlinx.coroutines.CoroutineScope as LaunchScope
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

/** The state's value, in the getter form the toggle reads it by. */
private fun <T> ObservableState<T>.getValue(): T = value

/** Sets the state's value, in the setter form the toggle writes it by. */
private fun <T> ObservableState<T>.setValue(newValue: T) {
    value = newValue
}
