package animation

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween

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
}
