package helpers

import androidx.navigation.NavOptionsBuilder
import app.screen.state.NavRoute

/** Navigation option steps the flows' navigation builders share (ActionDispatcher2 kind 21). */
object NavigationHelpers {
    /** Pops the back stack up to [route]'s destination (kept on the stack) before the navigation. */
    fun popUpToRoute(route: NavRoute, builder: NavOptionsBuilder) = builder.popUpTo(route.getPath())
}
