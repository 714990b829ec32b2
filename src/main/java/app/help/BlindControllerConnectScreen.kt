/*
 * Registers a navigation destination whose route carries one path argument, blind_controller_id,
 * and lets callers navigate to it. render adds a composable at the route's path, wrapping a
 * ScreenContent built from the NavHostController, while navigateToBlindController fills the
 * argument through buildUrl. style and kind expose the tag and route through ItemSpec.
 */
package app.help

import app.control.ControlScene
import app.dashboard.ScreenContent
import app.holder.TypedHolder
import androidx.navigation.NavHostController
import androidx.navigation.NavGraphBuilder
import app.screen.state.ItemSpec
import app.screen.state.NavRoute
import app.screen.state.ScreenTag
import androidx.navigation.compose.composable
import androidx.compose.runtime.internal.composableLambdaInstance
import app.dashboard.asScopedContentOf

object BlindControllerConnectScreen : ItemSpec {
    val destination: ScreenTag = ScreenTag("BlindControllerConnectDevices")

    // argumentsPattern:
    // - value: blind_controller_id
    //   type: String
    val route: NavRoute = NavRoute(ControlScene, "blindControllerConnectDevices/{blind_controller_id}")

    override val style: TypedHolder get() = destination

    override val kind: NavRoute get() = route

    override fun render(scope: NavGraphBuilder, content: NavHostController): Unit {
        scope.composable(route = route.getPath(), content = composableLambdaInstance(-799230874, true, ScreenContent(content, 13)).asScopedContentOf())
    }

    fun NavHostController.navigateToBlindController(blindControllerId: String): Unit {
        // The key must match the {blind_controller_id} placeholder in the route pattern for the id
        // to be filled in.
        this.navigate(route.buildUrl("blind_controller_id" to blindControllerId))
    }
}
