package animation

import androidx.compose.animation.AnimatedContentScope

/**
 * The animated content scope a navigation destination's content runs in (the receiver of
 * NavGraphBuilder.composable's content), under the type the lowered energy routes
 * (app.energy4.RouteScreens) cast their first argument to. RouteScreens.invoke wraps the scope
 * the navigation host hands in ([of]) before its branches cast it.
 */
class NavGraphBuilderScope(@JvmField val scope: AnimatedContentScope) {
    companion object {
        /** [value] as this type: a scope already wrapped stays as it is. */
        @JvmStatic
        fun of(value: Any?): Any? = when (value) {
            is AnimatedContentScope -> NavGraphBuilderScope(value)
            else -> value
        }
    }
}
