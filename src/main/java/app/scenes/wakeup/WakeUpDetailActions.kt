package app.scenes.wakeup

import android.content.Context
import androidx.navigation.NavController
import app.device.DeviceActionHandler
import app.devices.selection.WakeUpDetailViewModel
import app.devices.selection2.DeviceSelectionActions
import app.session.DeviceSelectionViewModel

/**
 * The wake-up scene detail page's actions in the form its fragment builds them (navigation, view model, legacy
 * bridge, context): app.devices.selection.WakeUpDetailViewModel, the view model's own selection actions with the
 * page's navigation and the composition's context.
 */
fun WakeUpDevicesLambda(
    navigation: NavController,
    viewModel: DeviceSelectionViewModel,
    legacyNavigationBridge: DeviceActionHandler,
    context: Context,
): DeviceSelectionActions = WakeUpDetailViewModel(navigation, viewModel, legacyNavigationBridge, context)
