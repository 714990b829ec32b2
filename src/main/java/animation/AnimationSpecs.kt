@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package animation

import androidx.compose.animation.core.DurationBasedAnimationSpec
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.invokeComposable
import androidx.compose.runtime.invokeComposableForResult

/** Animation specs as the hand-lowered composables build them. */
object AnimationSpecs {
    /**
     * A tween of [durationMillis] after [delayMillis] along [easing]; bits of [defaults] leave an
     * argument out (1 duration: 300 ms, 2 delay: none, 4 easing: fast out, slow in).
     */
    fun tween(durationMillis: Int, delayMillis: Int, easing: Easing?, defaults: Int): TweenSpec<Float> = tween(
        durationMillis = if (defaults and 1 != 0) 300 else durationMillis,
        delayMillis = if (defaults and 2 != 0) 0 else delayMillis,
        easing = if (defaults and 4 != 0 || easing == null) FastOutSlowInEasing else easing,
    )

    /**
     * [animation] repeated for ever; [repeatMode] comes unboxed as its ordinal + 1 (1 Restart, 2 Reverse), and
     * bit 4 of [defaults] leaves the start offset out (none).
     */
    fun infiniteRepeatable(animation: DurationBasedAnimationSpec<Float>, repeatMode: Int, defaults: Int): InfiniteRepeatableSpec<Float> =
        infiniteRepeatable(animation, if (repeatMode == 2) RepeatMode.Reverse else RepeatMode.Restart)

    /** A float of [transition] running from [initialValue] to [targetValue] along [spec] (InfiniteTransition.animateFloat). */
    fun animateFloat(
        transition: InfiniteTransition,
        initialValue: Float,
        targetValue: Float,
        spec: InfiniteRepeatableSpec<Float>,
        label: String,
        composer: Composer,
    ): State<Float> = invokeComposableForResult(composer) {
        transition.transition.animateFloat(initialValue, targetValue, spec, label)
    }
}

/**
 * An infinite transition that a hand-lowered composable (ColorSpaceUtils.PulsingIndicator) creates and remembers
 * itself, then runs with its own composer; [AnimationSpecs.animateFloat] adds its animations.
 */
class InfiniteTransition(label: String = "InfiniteTransition") {
    /** The runtime's transition that drives the animations. */
    val transition = androidx.compose.animation.core.InfiniteTransition(label)

    /** Advances the animations frame by frame while the caller stays composed (InfiniteTransition.run). */
    fun run(composer: Composer, changed: Int) {
        invokeComposable(composer) { transition.run() }
    }
}

/** A float animation (Compose's Animatable of a Float) under the name the onboarding animation coroutines take it by. */
typealias AnimatedValue = androidx.compose.animation.core.Animatable<Float, androidx.compose.animation.core.AnimationVector1D>

/** The easing curves the onboarding animations run along. */
object Easings {
    /** The standard curve (FastOutSlowInEasing). */
    @JvmField
    val standard: androidx.compose.animation.core.Easing = androidx.compose.animation.core.FastOutSlowInEasing
}

/** A tween of [durationMillis] along [easing] (tween), as the onboarding animation coroutines build it. */
fun tweenSpec(durationMillis: Int, easing: androidx.compose.animation.core.Easing): androidx.compose.animation.core.TweenSpec<Float> =
    androidx.compose.animation.core.tween(durationMillis = durationMillis, easing = easing)
