package app.ui.compose5

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import app.devices.add.OutletDeviceHandler
import app.devices.onboarding.AddDevicesViewModel
import app.fenneto.controller.ProfileViewModel

/**
 * The flow screens of FlowScreens.kt under the class name their callers use (Kotlin fragments call
 * `FlowScreens.X(..)`, the compiled lambdas call the static methods).
 */
object FlowScreens {

    /** The privacy prompt screen; see [app.ui.compose5.ShowPrompt]. */
    @JvmStatic
    @Composable
    fun ShowPrompt(profileViewModel: ProfileViewModel, visible: Boolean) =
        app.ui.compose5.ShowPrompt(profileViewModel, visible)

    /** The smart plug product step for [viewModel]'s handler; see [app.ui.compose5.HandleFlowContent]. */
    @JvmStatic
    @Composable
    fun HandleFlowContent(viewModel: OutletDeviceHandler) = app.ui.compose5.HandleFlowContent(viewModel)

    /** The smart plug product step of the add-device flow; see [app.ui.compose5.NavigationFlowScreen]. */
    @JvmStatic
    @Composable
    fun NavigationFlowScreen(navigation: NavController, viewModel: AddDevicesViewModel, cancelFlow: () -> Unit) =
        app.ui.compose5.NavigationFlowScreen(navigation, viewModel, cancelFlow)

    /** The same step under the name the smart plug fragment calls it by; [cancelFlow] leaves the step. */
    @JvmStatic
    @Composable
    fun SelectSmartPlugProductType(navigation: NavController, viewModel: AddDevicesViewModel, cancelFlow: () -> Unit) =
        app.ui.compose5.NavigationFlowScreen(navigation, viewModel, cancelFlow)
}
