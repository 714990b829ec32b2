/*
 * Registers a navigation destination under SceneRegistry with the fixed path "name", tagged
 * NameScene. render adds one composable to the graph whose content is a ScreenContent built from
 * the NavHostController, while style and kind expose the tag and route through ItemSpec.
 */
package app.hub2

import app.dashboard.ScreenContent
import app.holder.TypedHolder
import androidx.navigation.NavHostController
import androidx.navigation.NavGraphBuilder
import app.screen.state.ItemSpec
import app.screen.state.NavRoute
import app.screen.state.ScreenTag
import androidx.navigation.compose.composable
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.navigation.NavBackStackEntry
import app.dashboard.asScopedContentOf
import scenes.SceneRegistry

object NameSceneScreen : ItemSpec {
    val destination: ScreenTag = ScreenTag("NameScene")

    /**
     * The path has no placeholders, so this destination takes no arguments.
     */
    val route: NavRoute = NavRoute(SceneRegistry, "name")

    override val style: TypedHolder get() = destination

    override val kind: NavRoute get() = route

    override fun render(scope: NavGraphBuilder, content: NavHostController): Unit {
        scope.composable(
            route = route.getPath(),
            content = composableLambdaInstance(-237296191, true, ScreenContent(content, 14))
                .asScopedContentOf<AnimatedContentScope, NavBackStackEntry>(),
        )
    }
}
