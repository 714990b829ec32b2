/*
 * Chooses the body of the remote config screen from its UI state, with RemoteConfigScreenRoot
 * wrapping that body in the app theme.
 */
package app.devices.ui

import app.ui2.AppTheme
import app.ui2.ComposeScreens
import com.selravik.system2.legacy_app.screens.dashboard.devices.config.RemoteConfigFragment
import com.selravik.system2.legacy_app.screens.dashboard.devices.config.model.RemoteConfigUIState
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
internal fun RemoteConfigScreenContent(
    state: RemoteConfigUIState,
    fragment: RemoteConfigFragment
) {

    // The checks run in order, so offline wins over an update being needed, which wins over
    // updating; each flag must be exactly true, so a null counts as false.
    when {
        state.isOffline() == true -> {
            ComposeScreens.ShowEmptyStateOffline(null, 2132019992) {
                fragment.configViewModel.deviceUseCases
            }
        }
        state.isRemoteUpdateNeeded() == true -> {
            ComposeScreens.ShowActionRow(
                modifier = Modifier.wrapContentSize(Alignment.Center),
                navigator = fragment::navigator,
            )
        }

        state.isUpdating() == true -> {
            ComposeScreens.ShowEmptyState()
        }

        else -> {
            // In all other cases the view model's remote helper maps the state's battery
            // percentage to the type shown by the icon label.
            ComposeScreens.ShowIconLabel(
                type = fragment.viewModel.remoteHelper.mapTemperatureRange(
                    batteryPercentage = state.getBatteryPercentage(),
                ),
            )
        }
    }
}

@Composable
internal fun RemoteConfigScreenRoot(
    state: RemoteConfigUIState,
    fragment: RemoteConfigFragment
) = AppTheme {
    RemoteConfigScreenContent(state = state, fragment = fragment)
}
