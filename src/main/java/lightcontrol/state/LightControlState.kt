/*
 * Holds one immutable snapshot of a light control screen: power, colour, level, pictures, device
 * count, swatches and save status.
 */
package lightcontrol.state

import com.selravik.system2.domain.model.autogen.ProductPicture
import com.selravik.system2.legacy_app.screens.dashboard.devices.control.ColorSwatch
import com.selravik.system2.legacy_core.model.ResourceStatus
import app.device.model.LightModifiableState
import lightcontrol.model.DeviceCount

data class LightControlState(
    val loading: Boolean,
    val onOff: Boolean,
    val color: Int,
    val level: Float,
    val colorModifiable: LightModifiableState,
    val primaryProductPicture: ProductPicture,
    val secondaryProductPicture: ProductPicture,
    val tertiaryProductPicture: ProductPicture,
    val deviceCount: DeviceCount,
    val selectedSwatch: ColorSwatch?,
    val lastUsedSwatches: List<ColorSwatch>,
    val levelSupported: Boolean,
    @JvmField
    val saveState: ResourceStatus<Unit>,
)
