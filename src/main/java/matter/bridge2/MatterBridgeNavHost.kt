package matter.bridge2

import androidx.compose.animation.AnimatedContentScope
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


/**
 * Kind picks the role: 0 registers both destinations, 1 handles events through the fragment, and
 * any other kind is the reduced handler.
 */
class MatterBridgeNavHost(
    private val fragment: MatterBridgeWrapperFragment,
    private val navController: NavHostController,
    private val kind: Int,
) : (Any?) -> Unit {
    /**
     * Fixes kind 2; the parameters come in swapped order compared with the primary constructor.
     */
    constructor(navController: NavHostController, fragment: MatterBridgeWrapperFragment) : this(fragment, navController, 2)

    override fun invoke(argument: Any?) {
        when (kind) {
            0 -> {
                val composable = argument as NavGraphBuilder
                composable.composable(
                    "matter_bridge_explained", content = composableLambdaInstance(
                        -829777997,
                        true,
                        MatterBridgeContent(fragment, navController)
                    ) as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit
                )
                // These route strings must match the one passed to v_2.s when handling
                // TurnOffMatter.
                composable.composable(
                    "matter_bridge_code", content = composableLambdaInstance(
                        -1936076260,
                        true,
                        MatterBridgeContent(navController, fragment)
                    ) as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit
                )
            }

            1 -> {
                // Every MatterBridgeEvent is handled here; a non-event argument throws
                // ClassCastException.
                when (argument as MatterBridgeEvent) {
                    MatterBridgeEvent.GoBack,
                        -> fragment.fragmentNavController.t()

                    MatterBridgeEvent.TurnOffMatter -> NavController.s(navController, "matter_bridge_code", null, 6)

                    MatterBridgeEvent.TurnOffMatterAndIFTTT -> fragment.fragmentNavController.o(2131428481, null, null, null)

                    MatterBridgeEvent.CloseScreen -> fragment.fragmentNavController.t()
                }
            }

            else -> {
                // TurnOff events are ignored here; GoBack uses the inner navController, while
                // CloseScreen uses the fragment's controller.
                when (argument as MatterBridgeEvent) {
                    MatterBridgeEvent.GoBack,
                        -> navController.u()

                    MatterBridgeEvent.CloseScreen -> fragment.fragmentNavController.u()

                    else -> {}
                }
            }
        }
    }
}
