package motion

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut

/** fadeIn / fadeOut in their compiled form: (animation spec, defaults mask: bit 1 spec, bit 2 alpha from/to 0). */
object Transitions {
    @JvmStatic
    fun enter(animationSpec: FiniteAnimationSpec<Float>?, defaults: Int): EnterTransition =
        if (defaults and 1 != 0 || animationSpec == null) fadeIn() else fadeIn(animationSpec)

    @JvmStatic
    fun exit(animationSpec: FiniteAnimationSpec<Float>?, defaults: Int): ExitTransition =
        if (defaults and 1 != 0 || animationSpec == null) fadeOut() else fadeOut(animationSpec)
}
