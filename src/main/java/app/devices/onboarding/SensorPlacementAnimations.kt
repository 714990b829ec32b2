package app.devices.onboarding

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.IntSize
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// The sensor placement picture's animations, which its layout pass (SensorPlacementLayoutCoroutine) starts once it has
// centred the picture: the placement's start and end marks moving to where the layout put them, and the sensor's pulse.

/** How long the marks take to move, in milliseconds. */
private const val MARK_DURATION_MS = 600

/** How long one pulse of the sensor takes, in milliseconds. */
private const val PULSE_DURATION_MS = 1200

/**
 * The placement's marks: the start mark ([startAnimatable]) moves to its target ([startHolder], the captured value
 * the layout computed) while the end mark ([endAnimatable]) moves to its own ([endHolder]).
 */
class DeviceEditContentLambda(
    private val startAnimatable: Animatable<Float, AnimationVector1D>,
    private val startHolder: Ref.FloatRef,
    private val endHolder: Ref.FloatRef,
    private val endAnimatable: Animatable<Float, AnimationVector1D>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val end = scope.launch { endAnimatable.animateTo(endHolder.element, tween(MARK_DURATION_MS)) }
        startAnimatable.animateTo(startHolder.element, tween(MARK_DURATION_MS))
        end.join()
    }
}

/**
 * The sensor's pulse, once the pulse ring is laid out ([pulseSizeState] is no longer zero): the ring grows
 * ([pulseAnimatable] 0 to 1) while it fades out ([fadeAnimatable] 1 to 0), over and over until the picture leaves the
 * composition (its scope is cancelled).
 */
class DeadKeyState(
    private val pulseAnimatable: Animatable<Float, AnimationVector1D>,
    private val fadeAnimatable: Animatable<Float, AnimationVector1D>,
    private val pulseSizeState: MutableState<IntSize>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (pulseSizeState.value == IntSize.Zero) return
        while (true) {
            pulseAnimatable.snapTo(0f)
            fadeAnimatable.snapTo(1f)
            val fade = scope.launch { fadeAnimatable.animateTo(0f, tween(PULSE_DURATION_MS)) }
            pulseAnimatable.animateTo(1f, tween(PULSE_DURATION_MS))
            fade.join()
        }
    }
}
