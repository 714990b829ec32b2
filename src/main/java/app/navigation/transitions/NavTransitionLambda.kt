package app.navigation.transitions

import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut

/**
 * A navigation host's transitions (its transition scope in, the transition out), by [kind], as the hand-lowered host
 * (app.devices.onboarding.ScreenLambda kind 15) hands them: 24 enter and 26 pop enter fade in, 25 exit and 27 pop exit
 * fade out, over 700 ms (the navigation library's own defaults, which AppContent's host keeps).
 */
class NavTransitionLambda(private val kind: Int) : (Any?) -> Any? {

    override fun invoke(scope: Any?): Any? = when (kind) {
        24, 26 -> fadeIn(animationSpec = tween(700))
        25, 27 -> fadeOut(animationSpec = tween(700))
        else -> throw IllegalArgumentException("NavTransitionLambda: no transition of kind $kind")
    }
}
