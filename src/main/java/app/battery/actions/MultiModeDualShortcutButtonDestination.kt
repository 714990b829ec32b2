/*
 * Registers the multi-mode dual shortcut button screen as a navigation destination. The object's
 * `style` holder and `kind` route describe the screen. `render` then adds a composable entry to
 * the given graph at the route's path. The entry's content is a `ScreenContent` built around the
 * host controller, wrapped as a composable lambda instance and scoped with `asScopedContentOf`.
 */
package app.battery.actions

import app.holder.TypedHolder
import app.dashboard.asScopedContentOf
import app.dashboard.ScreenContent
import app.control.ControlScene
import app.screen.state.ItemSpec
import app.screen.state.NavRoute
import app.screen.state.UnknownState as ScreenKey
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

// Navigation destination of the multi-mode dual shortcut button screen.
object MultiModeDualShortcutButtonDestination : ItemSpec {
    override val style: TypedHolder =
        ScreenKey(
            "MultiModeDualShortcutButtonControl", 14
        )
    /**
     * The `{shortcut_remote_id}` placeholder makes this path a template, and Navigation fills that
     * argument from the route that is navigated to.
     */
    override val kind: NavRoute
        = NavRoute(
            ControlScene,
            "multimodedualshortcutbutton/{shortcut_remote_id}"
        )

    override fun render(scope: NavGraphBuilder, context: NavHostController) {
        // The destination is keyed by `kind.getPath()`, so editing the route template above
        // changes which routes reach this screen.
        scope.composable(kind.getPath(),
            content = composableLambdaInstance(
                -1789677246,
                true,
                ScreenContent(
                    context, 26
                )
            ).asScopedContentOf()
        )
    }
}
