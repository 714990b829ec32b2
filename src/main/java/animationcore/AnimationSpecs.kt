package animationcore

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween as libraryTween

/** Animation specs and animatables as the hand-lowered stepper builds them. */
object AnimationSpecs {
    /**
     * A tween of [durationMillis] after [delayMillis] along [easing], for any animated type; bits
     * of [defaults] leave an argument out (1 duration: 300 ms, 2 delay: none, 4 easing: fast out, slow in).
     */
    fun <T> tween(durationMillis: Int, delayMillis: Int, easing: Easing?, defaults: Int): TweenSpec<T> = libraryTween(
        durationMillis = if (defaults and 1 != 0) 300 else durationMillis,
        delayMillis = if (defaults and 2 != 0) 0 else delayMillis,
        easing = if (defaults and 4 != 0 || easing == null) FastOutSlowInEasing else easing,
    )

    /** An animatable float starting at [initialValue] (the stepper button's press scale). */
    fun animatable(initialValue: Float): Animatable<Float, AnimationVector1D> = Animatable(initialValue)
}
