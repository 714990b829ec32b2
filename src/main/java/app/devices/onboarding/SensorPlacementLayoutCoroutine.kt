/*
 * Once the start and end markers are measured, sets the scroll state from their horizontal
 * positions and starts two animation coroutines in the given scope. invoke returns right after
 * launching, so both animations run concurrently as children of that scope and are cancelled with
 * it.
 */
package app.devices.onboarding

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.unit.IntSize

class SensorPlacementLayoutCoroutine(
    private val scrollState: MutableIntState,
    private val startOffsetState: MutableState<IntSize>,
    private val endOffsetState: MutableState<IntSize>,
    private val startAnimatable: Animatable<Float, AnimationVector1D>,
    private val startHolder: kotlin.jvm.internal.Ref.FloatRef,
    private val endHolder: kotlin.jvm.internal.Ref.FloatRef,
    private val endAnimatable: Animatable<Float, AnimationVector1D>,
    private val pulseAnimatable: Animatable<Float, AnimationVector1D>,
    private val fadeAnimatable: Animatable<Float, AnimationVector1D>,
    private val pulseOffsetState: MutableState<IntSize>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The upper 32 bits of the packed value hold the horizontal component.
        val startOffset = (startOffsetState.value.a shr 32).toInt()
        val endOffset = (endOffsetState.value.a shr 32).toInt()
        // Each offset is halved before subtracting, which can differ by one from halving the
        // difference: start 300 and end 101 give 150 - 50 = 100, not 99.
        val distance = startOffset / 2 - endOffset / 2
        scrollState.intValue = distance

        scope.launch(block = DeviceEditContentLambda(startAnimatable, startHolder, endHolder, endAnimatable))
        scope.launch(block = DeadKeyState(pulseAnimatable, fadeAnimatable, pulseOffsetState))
    }
}
