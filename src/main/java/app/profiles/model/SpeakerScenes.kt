/*
 * Registers a navigation destination for the "speaker" route under SceneRegistry and gives it an
 * UnknownState style.
 */
package app.profiles.model

import androidx.navigation.compose.composable
import app.screen.state.ItemSpec
import app.screen.state.NavRoute
import app.screen.state.UnknownState
import app.dashboard.ScreenContent
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import scenes.SceneRegistry

object SpeakerScenes: ItemSpec {

    /**
     * Adds the destination to the graph under kind.path. ScreenContent with variant 27 supplies
     * the content, cast to the lambda type that composable expects.
     */
    override fun render(scope: NavGraphBuilder, context: NavHostController) {
        val path = kind.path
        val content = ScreenContent(context, 27)
        scope.composable(path, content = content as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit)
    }

    override val style = UnknownState("SpeakerScenes", 14)

    override val kind = NavRoute(SceneRegistry, "speaker")

}
