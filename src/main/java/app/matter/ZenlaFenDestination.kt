/*
 * Declares the Matter graph's landing destination and renders ZenlaFenScreen there. Its route
 * carries two optional pairing codes as query arguments.
 */
package app.matter

import androidx.navigation.NavController
import androidx.navigation.NavHostController
import app.holder.TypedHolder
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import app.screen.state.ItemSpec
import app.screen.state.NavRoute
import app.screen.state.UnknownState
import app.navigation.MatterNavGraph

object ZenlaFenDestination : ItemSpec {
    val landingScreenId = UnknownState("ZenlaFenScreen", 14)
    val landingRoute = NavRoute(
        MatterNavGraph,
        "landing?manualPairingCode={manualPairingCode}&qrPairingCode={qrPairingCode}",
    )

    /**
     * Both codes default to null. With launchSingleTop set, navigation reuses the landing entry
     * when it is already on top of the back stack instead of pushing a duplicate.
     */
    fun navigateToLanding(
        navigator: NavController,
        manualPairingCode: String? = null,
        qrPairingCode: String? = null,
    ) {
        navigator.navigate(
            landingRoute.buildUrl(
                "manualPairingCode" to manualPairingCode,
                "qrPairingCode" to qrPairingCode,
            ),
        ) {
            launchSingleTop = true
        }
    }

    override val kind: NavRoute get() = landingRoute

    override val style: TypedHolder get() = landingScreenId

    override fun render(viewModel: NavGraphBuilder, navigator: NavHostController) {
        viewModel.composable(kind.getPath()) {
            ZenlaFenScreen(navigator)
        }
    }
}
