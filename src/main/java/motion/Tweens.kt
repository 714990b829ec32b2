package motion

import androidx.compose.animation.core.AnimationConstants
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween

/** The tween animation spec in its compiled form: a set bit in [defaults] takes tween's default (1 duration, 2 delay, 4 easing). */
object Tweens {
    @JvmStatic
    fun create(durationMillis: Int, delayMillis: Int, easing: Easing?, defaults: Int): TweenSpec<Any?> = tween(
        if (defaults and 1 != 0) AnimationConstants.DefaultDurationMillis else durationMillis,
        if (defaults and 2 != 0) 0 else delayMillis,
        if (defaults and 4 != 0 || easing == null) FastOutSlowInEasing else easing,
    )
}
