package app.scenes.wakeup

import android.content.Context
import androidx.navigation.NavController
import app.device.DeviceActionHandler
import app.devices.selection2.DeviceSelectionActions
import app.session.DeviceSelectionViewModel

/**
 * The wake-up scene detail page's device selection actions in the form its fragment builds them
 * (navigation, view model, legacy bridge, context): the view model's own selection actions. The
 * page's rows only show the scene, so the navigation the fragment hands in goes unused here.
 */
@Suppress("UNUSED_PARAMETER")
fun WakeUpDevicesLambda(
    navigation: NavController,
    viewModel: DeviceSelectionViewModel,
    legacyNavigationBridge: DeviceActionHandler,
    context: Context,
): DeviceSelectionActions = viewModel
