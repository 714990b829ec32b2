package app.qrscan

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import app.dispatch.ActionDispatcher
import app.holder.TypedHolder
import app.navigation.AppNavigator
import app.navigation.MatterNavGraph
import app.screen.state.ItemSpec
import app.screen.state.NavRoute
import app.screen.state.UnknownState
import app.ui.compose5.QrScanner
import app.ui.compose5.findActivity

/**
 * The Matter graph's QR reader: the camera scanner (after the camera permission), each scanned
 * code handled as a deep link (a product link opens its instructions, a Matter code the landing,
 * anything else is reported and the screen goes back).
 */
object QrReaderScreen : ItemSpec {
    override val kind: NavRoute = NavRoute(MatterNavGraph, "qr_reader")

    override val style: TypedHolder = UnknownState("MatterQrReaderScreen", 14)

    override fun render(composableScope: NavGraphBuilder, composableContext: NavHostController) {
        composableScope.composable(kind.getPath()) {
            QrReaderContent(composableContext)
        }
    }
}

@Composable
private fun QrReaderContent(navController: NavHostController) {
    val activity = LocalContext.current.findActivity()
    val viewModel = remember(navController, activity) { DeepLinkViewModel(AppNavigator(navController), activity) }
    // The bound onQrScanned reference whose body is ActionDispatcher kind 18.
    val onQrScanned = remember(viewModel) {
        ActionDispatcher(1, viewModel, DeepLinkViewModel::class.java, "onQrScanned", "onQrScanned(Ljava/lang/String;)V", 0, 18)
    }
    QrScanner(Modifier.fillMaxSize()) { text -> onQrScanned(text) }
}
