package app.devices4

import app.action.AllDevicesAction
import app.device.command.DeviceCommandHandler
import app.device.model.HueSaturation
import com.selravik.system2.legacy_app.screens.dashboard.devices.control.ColorSwatch
import lightcontrol.model.ColorModifiable

/*
 * The light control screen's swatch pick (LightControlViewModel.onSwatchSelected) under the names it
 * reads: the swatch's id and hue/saturation, and the colour change sent to the lights; the screen then
 * switches every device on (AllDevicesAction), so the colour goes to the same devices.
 */

/** A swatch's id: its name. */
val ColorSwatch.id: String get() = name

/** A swatch's hue and saturation. */
val ColorSwatch.hsv: HueSaturation get() = HueSaturation(hue, saturation)

/** Sends the colour change to the devices (the hub's colour command). */
suspend fun DeviceCommandHandler.update(change: ColorModifiable): Result<Unit> = when (change) {
    is ColorModifiable.Color -> repository.setColor(AllDevicesAction, change.hsv)
}
