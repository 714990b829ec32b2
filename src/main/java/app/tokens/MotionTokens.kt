package app.tokens

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing

/** Motion of the design system: the easing that transitions of on-screen elements share. */
object MotionTokens {
    /** Material's standard easing: quick start, gentle stop. */
    val standardEasing: Easing = FastOutSlowInEasing
}
