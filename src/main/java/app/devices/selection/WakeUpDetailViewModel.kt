package app.devices.selection

import android.content.Context
import androidx.navigation.NavController
import app.device.DeviceActionHandler
import app.devices.selection2.DeviceSelectionActions
import app.scene.edit.EditSceneDestination
import app.session.DeviceSelectionViewModel

/**
 * The wake-up scene detail page's actions as its fragment builds them (app.scenes.wakeup.WakeUpDevicesLambda:
 * navigation, the page's view model, the legacy bridge, the composition's context): the view model's own device
 * selection actions, the page's navigation (the brightness and quick configure screens, closing a page:
 * app.dashboard4.DashboardCallback kinds 19-25), and the context for the links that leave the nav graph. The page's top
 * bar (DeviceSelectionScreens.java kind 3) edits the scene through [gotToEditWakeUpScene].
 */
class WakeUpDetailViewModel(
    val navigator: NavController,
    val viewModel: DeviceSelectionViewModel,
    val legacyNavigationBridge: DeviceActionHandler,
    val context: Context,
) : DeviceSelectionActions by viewModel {
    /** Closes the page (or the dialog destination) shown over the detail page. */
    fun dismiss() {
        navigator.navigateUp()
    }

    /** The top bar's edit: the scene's edit screen, opened by its deep link (DashboardCallback kind 19). */
    fun gotToEditWakeUpScene() {
        DeviceActionHandler.launchDeepLink(context, EditSceneDestination.kind.getPath())
    }
}
