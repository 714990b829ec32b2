package animation

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition

/** A screen's enter transitions under the names the navigation lambdas read them by: NONE = EnterTransition.None. */
object EnterAnimation {
    val NONE: EnterTransition get() = EnterTransition.None
}

/** A screen's exit transitions under the names the navigation lambdas read them by: NONE = ExitTransition.None. */
object ExitAnimation {
    val NONE: ExitTransition get() = ExitTransition.None
}
