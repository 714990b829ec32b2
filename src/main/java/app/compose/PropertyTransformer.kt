package app.compose

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.energy4.RouteScreens

/**
 * A navigation destination's body in the compiled form a graph entry registers through
 * composableLambdaInstance (called with the entry's scope, back stack entry, composer and change
 * flags). Kind 9 is the single shortcut button's multi-press control
 * (SingleShortcutMultiPressScreen): RouteScreens' screen 7, which reads shortcut_remote_id through
 * SingleShortcutButtonViewModel and shows the button's press types once loaded.
 */
class PropertyTransformer(
    private val navController: NavHostController,
    private val kind: Int,
) : (AnimatedContentScope, NavBackStackEntry, Composer, Int) -> Unit {
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry, composer: Composer, changed: Int) {
        when (kind) {
            9 -> RouteScreens(navController, 7).invoke(scope, entry, composer, changed)
            else -> error("No destination body of kind $kind")
        }
    }
}
