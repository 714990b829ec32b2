package common

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.icons.DeviceIconModel

/** A device's icon ([app.ui.compose5.DeviceIcon]) under the name the power-on settings rows call it by. */
@Composable
fun DeviceIcon(state: DeviceIconModel, modifier: Modifier = Modifier) = app.ui.compose5.DeviceIcon(state, modifier)
