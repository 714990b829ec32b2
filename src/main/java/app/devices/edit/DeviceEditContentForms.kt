package app.devices.edit

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import app.ui.compose5.ProductInfoContent
import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.model.ProductInformationUiState

/** What the product information screen hands its host when one of its buttons is tapped. */
object ProductInfoActions {
    /** The device update button: the host leaves the screen for the device's update. */
    const val UPDATE = "update"

    /** The reset button: the host leaves the screen for the device's reset. */
    const val RESET = "reset"
}

/**
 * The product information screen's content in the form ProductInfoScreen calls it (the composable form of the
 * lowered [DeviceEditContent] lambda's kind 0): the device's details ([ProductInfoContent]); its update and reset
 * buttons hand [ProductInfoActions.UPDATE] / [ProductInfoActions.RESET] to [navigateBack], which leaves the screen for
 * them. [navController] is the screen's graph (ProductInfoScreen leaves it for the dashboard once the device is gone).
 */
@Composable
fun DeviceEditContent(navigateBack: (String) -> Unit, state: ProductInformationUiState, navController: NavController) =
    ProductInfoContent(
        state,
        onPrimaryClick = { navigateBack(ProductInfoActions.UPDATE) },
        onSecondaryClick = { navigateBack(ProductInfoActions.RESET) },
    )
