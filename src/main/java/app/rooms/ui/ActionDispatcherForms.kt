package app.rooms.ui

import app.device.nav.DeviceScreenArgs
import com.selravik.system2.legacy_app.screens.dashboard.devices.control.ColorSwatch
import kotlinx.coroutines.flow.update

/**
 * A last used swatch's click in the light control's colour section (app.ui.compose5.LastUsedSwatchRow,
 * `ActionDispatcher(4, deviceArgs, swatch)`): kind 4 makes [swatch] the control's colour in the light control
 * state [args] hold (as the section's swatch row does: app.ui.components.ColorSwatchRow).
 */
fun ActionDispatcher(kind: Int, args: DeviceScreenArgs, swatch: ColorSwatch): () -> Unit = {
    when (kind) {
        4 -> {
            val argb = args.deviceInfo.context.getColor(swatch.color)
            args.deviceStatus.uiState.update { it.copy(selectedSwatch = swatch, color = argb) }
        }
        else -> throw IllegalArgumentException("No swatch click of kind $kind")
    }
}
