/*
 * Moves two colour animatables toward the colours that belong to a learning-animation state. It
 * implements a suspend function of CoroutineScope, so an instance can be launched directly as a
 * coroutine block. The secondary constructor takes the colours as packed longs and converts each
 * back to a Color. In each branch the two animations run one after the other, because animateTo
 * suspends until its animation ends or is cancelled.
 */
package app.settings.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector4D
import androidx.compose.animation.core.tween
import androidx.compose.ui.graphics.Color
import com.selravik.system2.legacy_app.screens.dashboard.settings.obmetix.LearningAnimationState

class LearningAnimationRunner(
    val state: LearningAnimationState,
    val primaryAnimatable: Animatable<Color, AnimationVector4D>,
    val activeColor: Color,
    val secondaryAnimatable: Animatable<Color, AnimationVector4D>,
    val pendingColor: Color,
    val finishedColor: Color
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    // The form LearningAnimationEffect.java hands to BuildersKt.launch: the block with its (unused) completion, the
    // colours in their packed (long) form, as Java holds them.
    constructor(state: LearningAnimationState, primaryAnimatable: Animatable<Color, AnimationVector4D>, activeColor: Long, secondaryAnimatable: Animatable<Color, AnimationVector4D>, pendingColor: Long, finishedColor: Long, completion: kotlin.coroutines.Continuation<*>?) : this(state, primaryAnimatable, Color(activeColor.toULong()), secondaryAnimatable, Color(pendingColor.toULong()), Color(finishedColor.toULong()))

    /**
     * The scope is ignored, and invoking the block just runs the state's animation in the caller's
     * coroutine.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    suspend fun run() {
        when (state) {
            LearningAnimationState.ACTIVE -> {
                // ACTIVE: the primary colour moves to the active colour over 80 ms, then the
                // secondary moves to the pending colour over another 80 ms, about 160 ms in all.
                primaryAnimatable.animateTo(activeColor, tween(durationMillis = 80))
                secondaryAnimatable.animateTo(pendingColor, tween(durationMillis = 80))
            }
            LearningAnimationState.FINISHED -> {
                // FINISHED uses shorter 35 ms steps: the primary settles on the finished colour,
                // then the secondary takes the active colour.
                primaryAnimatable.animateTo(finishedColor, tween(durationMillis = 35))
                secondaryAnimatable.animateTo(activeColor, tween(durationMillis = 35))
            }
            LearningAnimationState.PENDING -> {
                // PENDING fades both colours to transparent, about 70 ms in total.
                primaryAnimatable.animateTo(Color.Transparent, tween(durationMillis = 35))
                secondaryAnimatable.animateTo(Color.Transparent, tween(durationMillis = 35))
            }
        }
    }
}
