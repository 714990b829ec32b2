/*
 * Declares the navigation destination for choosing a scene's end trigger. It pairs a screen route
 * with a path under the scene registry, and when rendered it registers a composable at that path.
 * Its content is ScreenContent built with the host controller and variant 5.
 */
package app.hub.ui

import app.screen.state.ItemSpec
import app.screen.state.NavRoute
import app.screen.state.ScreenRoute
import app.dashboard.ScreenContent
import androidx.compose.animation.AnimatedContentScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.composable
import app.dashboard.asScopedContentOf
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import scenes.SceneRegistry

object SelectEndTriggerScene : ItemSpec {
    override val style = ScreenRoute("SelectEndTrigger", 14)
    /**
     * The path returned by this route is the one render registers, so navigating to it opens this
     * screen.
     */
    override val kind = NavRoute(SceneRegistry, "selectEndTrigger")

    override fun render(scope: NavGraphBuilder, context: NavHostController) {
        // The content lambda is adapted to the animated scope and back-stack entry that the
        // composable builder passes to it.
        scope.composable(
            kind.getPath(),
            content = composableLambdaInstance(-664589207, true, ScreenContent(context, 5))
                .asScopedContentOf<AnimatedContentScope, NavBackStackEntry>(),
        )
    }
}
