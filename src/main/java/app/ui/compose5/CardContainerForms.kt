package app.ui.compose5

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import deviceicon.DeviceIconUiState

/** A device's icon with its state indicators ([uiState]) in the theme's icon colour (components.CardContainer). */
@Composable
fun CardContainer(uiState: DeviceIconUiState, modifier: Modifier = Modifier) =
    // Defaults mask 124: size, shape, enabled, background and tint take the card's defaults.
    components.CardContainer(uiState, modifier, 0f, null, false, 0L, Color.Unspecified, currentComposer, 0, 124)
