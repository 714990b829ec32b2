/*
 * Registers the delayEndTrigger destination in a navigation graph. render builds the route from
 * kind and adds a composable whose content is ScreenContent bound to the given NavHostController.
 */
package app.dashboard

import androidx.navigation.compose.composable
import app.screen.state.UnknownState
import app.screen.state.ItemSpec
import app.screen.state.NavRoute
import scenes.SceneRegistry
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.navigation.NavHostController
import androidx.navigation.NavGraphBuilder

object DelayEndTriggerHandler : ItemSpec {
    override val style = UnknownState("DelayEndTrigger", 14)
    override val kind: NavRoute = NavRoute(SceneRegistry, "delayEndTrigger")

    override fun render(scope: NavGraphBuilder, context: NavHostController) {
        // The route passed to composable comes from kind.getPath(), so navigation to this screen
        // has to use the same NavRoute path for the destination to match.
        val route = kind.getPath()
        // ScreenContent's screen 21 (EndTriggerViewModel, whose state is DelayEndTriggerUiState)
        // supplies the screen content, bound to this navigation context.
        val content = ScreenContent(context, 21)
        scope.composable(route, content = composableLambdaInstance(-1685961668, true, content).asScopedContentOf())
    }
}
