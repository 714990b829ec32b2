package app.icons

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayout
import app.ui2.AppTheme
import deviceicon.DeviceIconAndIndicators
import deviceicon.DeviceIconUiState

/**
 * A device's icon with its state indicator (offline, caution, updating or low battery), as
 * [DeviceIconAndIndicators] lays them out. The icon is greyed out when the state says the device
 * is disabled, unless [enabled] asks for it to be drawn as enabled anyway.
 */
@Composable
fun DeviceIcon(
    uiState: DeviceIconUiState,
    modifier: Modifier = Modifier,
    enabled: Boolean = false,
) {
    val colors = AppTheme.colors
    ConstraintLayout(modifier) {
        DeviceIconAndIndicators(
            uiState = uiState,
            ignoreDisabled = enabled,
            iconColor = colors.iconPrimary,
            disabledIconColor = colors.disabled,
            offlineIndicatorColor = null,
        )
    }
}
