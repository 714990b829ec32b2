/*
 * One callable class whose kind picks its job: kind 0 registers two Matter bridge routes on a
 * NavGraphBuilder, kind 1 reacts to every MatterBridgeEvent, and other kinds react only to GoBack
 * and CloseScreen. Events either stay inside the inner NavHostController or go to the navigation
 * controller that owns the fragment. The argument's expected type depends on kind, and a wrong
 * type throws ClassCastException.
 */
package matter.bridge2

import androidx.compose.animation.AnimatedContentScope
import app.dashboard.asScopedContentOf
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import com.selravik.system2.legacy_app.screens.compose.matter.MatterBridgeEvent
import com.selravik.system2.legacy_app.screens.dashboard.settings.integration.matter.MatterBridgeWrapperFragment
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.fragment.findNavController


class MatterBridgeNavHost(
    private val fragment: MatterBridgeWrapperFragment,
    private val navController: NavHostController,
    private val kind: Int,
) : (Any?) -> Unit {
    /**
     * Takes its arguments in swapped order and always yields kind 2, the narrower event handler.
     */
    constructor(navController: NavHostController, fragment: MatterBridgeWrapperFragment) : this(fragment, navController, 2)

    override fun invoke(argument: Any?) {
        when (kind) {
            0 -> {
                val composable = argument as NavGraphBuilder
                // Each route's content is a composable lambda adapted by asScopedContentOf; the
                // two routes build MatterBridgeContent with opposite argument orders.
                composable.composable(
                    "matter_bridge_explained", content = composableLambdaInstance(
                        -829777997,
                        true,
                        MatterBridgeContent(fragment, navController)
                    ).asScopedContentOf()
                )
                // These route strings must match the one navigated to when handling
                // ShowCode.
                composable.composable(
                    "matter_bridge_code", content = composableLambdaInstance(
                        -1936076260,
                        true,
                        MatterBridgeContent(navController, fragment)
                    ).asScopedContentOf()
                )
            }

            1 -> {
                when (argument as MatterBridgeEvent) {
                    // GoBack and CloseScreen both pop the back stack of the fragment's own
                    // controller, not the inner one.
                    MatterBridgeEvent.GoBack,
                        -> fragment.findNavController().popBackStack()

                    // ShowCode stays in the inner graph and opens the code route registered under
                    // kind 0.
                    MatterBridgeEvent.ShowCode -> navController.navigate("matter_bridge_code")

                    // Leaves the inner graph by navigating the fragment's own controller to a
                    // fixed destination ID.
                    MatterBridgeEvent.GoToObmeTix -> fragment.findNavController().navigate(2131428481)

                    MatterBridgeEvent.CloseScreen -> fragment.findNavController().popBackStack()
                }
            }

            else -> {
                // ShowCode and GoToObmeTix are ignored here; GoBack uses the inner navController, while
                // CloseScreen uses the fragment's controller.
                when (argument as MatterBridgeEvent) {
                    MatterBridgeEvent.GoBack,
                        -> navController.navigateUp()

                    // Unlike GoBack here, closing goes up through the fragment's controller,
                    // leaving the inner graph as it is.
                    MatterBridgeEvent.CloseScreen -> fragment.findNavController().navigateUp()

                    else -> {}
                }
            }
        }
    }
}
