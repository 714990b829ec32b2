@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package matter.bridge2

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.settings.screen.QrCodeViewModel
import app.settings.screen.ScreenViewModel
import app.ui2.PoaRoute
import app.ui2.SettingsEntryWithState
import com.selravik.system2.legacy_app.screens.dashboard.settings.integration.matter.MatterBridgeWrapperFragment
import events.HandleViewModelEvents

/**
 * The two screens of the Matter bridge's NavHost ([MatterBridgeNavHost] kind 0 registers them).
 * Fragment first: the explained screen, whose events (show the code, open the hub settings, back,
 * close) [MatterBridgeNavHost] kind 1 handles. NavController first: the pairing-code screen, whose
 * events kind 2 handles. Each takes its view model from its back stack entry and hands the view
 * model's events to that handler while it is shown.
 */
class MatterBridgeContent(
    private val fragment: MatterBridgeWrapperFragment,
    private val navController: NavHostController,
    private val kind: Int,
) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {

    constructor(fragment: MatterBridgeWrapperFragment, navController: NavHostController) : this(fragment, navController, 0)

    constructor(navController: NavHostController, fragment: MatterBridgeWrapperFragment) : this(fragment, navController, 1)

    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry, composer: Composer, changed: Int) {
        invokeComposable(composer) {
            if (kind == 0) ExplainedScreen() else CodeScreen()
        }
    }

    @Composable
    private fun ExplainedScreen() {
        val viewModel: ScreenViewModel = hiltViewModel()
        val onEvent = remember(navController) { MatterBridgeNavHost(fragment, navController, 1) }
        HandleViewModelEvents(viewModel) { onEvent(it) }
        SettingsEntryWithState(viewModel, viewModel)
    }

    @Composable
    private fun CodeScreen() {
        val viewModel: QrCodeViewModel = hiltViewModel()
        val onEvent = remember(navController) { MatterBridgeNavHost(navController, fragment) }
        HandleViewModelEvents(viewModel) { onEvent(it) }
        PoaRoute(viewModel, viewModel)
    }
}
