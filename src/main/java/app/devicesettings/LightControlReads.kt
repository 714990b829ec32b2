package app.devicesettings

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import app.tokens.SkapaToggle
import androidx.compose.ui.res.painterResource
import app.device.model.DeviceCount
import app.device.model.LightModifiableState
import app.device.nav.DeviceScreenArgs
import app.ui2.AppTheme
import com.selravik.system2.domain.model.autogen.ProductPicture
import com.selravik.system2.legacy_app.screens.dashboard.devices.control.ColorSwatch
import kotlinx.coroutines.flow.update
import lightcontrol.state.LightControlState

// The light control (lightControlContent) reads its state and view model in these forms.

/** Whether the light (or the lights) are on. */
internal val LightControlState.isOn: Boolean get() = onOff

/** The light's colour as an ARGB int. */
internal val LightControlState.colorArgb: Int get() = color

/** The lights the control acts on (their count). */
internal val LightControlState.group: DeviceCount get() = deviceCount

/** How many lights the control acts on. */
internal val DeviceCount.deviceCount: Int get() = total

/** The single light's picture. */
internal val LightControlState.icon: ProductPicture get() = primaryProductPicture

/** A group's picture, and the second one drawn beside it. */
internal val LightControlState.groupIcon: ProductPicture get() = secondaryProductPicture
internal val LightControlState.groupSecondaryIcon: ProductPicture get() = tertiaryProductPicture

/** What the lights can change. */
internal val LightControlState.capabilities: LightModifiableState get() = colorModifiable

/** Whether the lights take colours (the swatch row shows). */
internal val LightModifiableState.supportsColor: Boolean get() = canModifyColor

/** The swatches the row offers: the last used ones. */
internal val LightControlState.swatches: List<ColorSwatch> get() = lastUsedSwatches

/** The slider's level: the control's light level. */
internal fun DeviceScreenArgs.setLevel(level: Float) = deviceStatus.uiState.update { it.copy(level = level) }

/** The toolbar's icon [iconRes]. */
@Composable
internal fun ToolbarIcon(iconRes: Int) = Icon(painterResource(iconRes), contentDescription = null, tint = AppTheme.colors.textPrimary)

/** The toolbar's title: the light's level in percent. */
@Composable
internal fun LightTitle(viewModel: DeviceScreenArgs) {
    val state by viewModel.deviceStatus.uiState.collectAsState()
    Text("${state.level.toInt()}%", color = AppTheme.colors.textPrimary)
}

/** The toolbar's action: the lights' on/off toggle. */
@Composable
internal fun RowScope.LightActions(viewModel: DeviceScreenArgs) {
    val state by viewModel.deviceStatus.uiState.collectAsState()
    SkapaToggle(state.onOff) { viewModel.deviceStatus.uiState.update { it.copy(onOff = !it.onOff) } }
}
