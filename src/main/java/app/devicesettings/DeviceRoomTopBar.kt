package app.devicesettings

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntOffset
import app.device.nav.DeviceScreenArgs
import lightcontrol.state.LightControlState
import app.ui.components.CenterAlignedToolbar
import app.ui2.BackButton
import com.selravik.system2.R

/** The top bar of the device's room screen (ui's ConfirmContent): back ([SelectionStore.onBack]) and the screen's title. */
@Composable
fun DeviceCardContent(actions: SelectionStore) = CenterAlignedToolbar(
    title = { Text(stringResource(R.string.matter_choose_room_title)) },
    navigationIcon = { BackButton(actions::onBack) },
)

/**
 * The light's colour control (ui's SwatchComposablesKt.ColorSection) drawn into the caller's box:
 * [lightControlContent] with the [iconRes] toolbar icon, the bulb's "on" offset [onOffset] (an
 * IntOffset packed as x in the high and y in the low 32 bits), the light [state], its [viewModel]
 * arguments and the controls [enabled].
 */
@Composable
fun BoxWithConstraintsScope.DeviceCardContent(iconRes: Int, onOffset: Long, state: LightControlState, viewModel: DeviceScreenArgs, enabled: Boolean) =
    lightControlContent(iconRes, IntOffset((onOffset shr 32).toInt(), onOffset.toInt()), state, viewModel, enabled)(this)
