package app.profiles.model

import app.ui2.AppScaffold
import app.screen.state.ItemSpec
import app.screen.state.NavRoute
import app.screen.state.UnknownState
import app.dashboard.ScreenContent
import app.navigation.Nav
import lambdas.ComposableBlock
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import scenes.SceneRegistry

/**
 * Navigation entry for the speaker screen, registered as the "speaker" route in SceneRegistry.
 */
object SpeakerScenes: ItemSpec {

    override fun render(scope: NavGraphBuilder, context: NavHostController) {
        val path = kind.path
        val content = ScreenContent(context, 27)
        // The screen body is ScreenContent variant 27 inside the app scaffold.
        AppScaffold(scope, path, null, ComposableBlock(-1091569173, content, true), 126)
    }

    override val style = UnknownState("SpeakerScenes", 14)

    override val kind = NavRoute(SceneRegistry, "speaker")

}
