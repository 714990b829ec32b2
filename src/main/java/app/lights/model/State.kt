/*
 * Holds the state of a light group screen. It covers the loading flag, the lights, on/off, color
 * and level values, and which properties can be modified. It also holds three product pictures and
 * an icon, device counts, the selected and recent swatches, save status and visibility, the group
 * title and room name, and whether edit shows.
 */
package app.lights.model

import app.device.model.DeviceCount
import app.device.model.Light
import app.device.model.LightModifiableState
import app.icon.CustomIcon2
import com.selravik.system2.domain.model.autogen.ProductIcon
import com.selravik.system2.domain.model.autogen.ProductPicture
import com.selravik.system2.legacy_app.screens.dashboard.devices.control.ColorSwatch
import com.selravik.system2.legacy_core.model.ResourceStatus
import ui.text.Empty
import ui.text.GroupTitle

data class DeviceGroupState(
    val loading: Boolean,
    val lights: List<Light>,
    val onOff: Boolean,
    val color: Int,
    val level: Float,
    val colorModifiable: LightModifiableState,
    val primaryProductPicture: ProductPicture,
    val secondaryProductPicture: ProductPicture,
    val tertiaryProductPicture: ProductPicture,
    val deviceIcon: CustomIcon2,
    val deviceCount: DeviceCount,
    val selectedSwatch: ColorSwatch?,
    val lastUsedSwatches: List<ColorSwatch>,
    val levelSupported: Boolean,
    val saveState: ResourceStatus<Unit>,
    val showSave: Boolean,
    val groupTitle: GroupTitle,
    val roomName: String,
    val showEdit: Boolean
) {
    /**
     * Starts in a loading state with no lights, off, color 0 and level 0, and nothing modifiable.
     * One picture fills all three slots, and counts are zero. There is no selected swatch, save
     * has not been executed, and the title and room are empty. Save and edit are hidden.
     */
    constructor() : this(
        true,
        emptyList(),
        false,
        0,
        0.0f,
        LightModifiableState(false, false, false),
        ProductPicture.Led1924g9na,
        ProductPicture.Led1924g9na,
        ProductPicture.Led1924g9na,
        ProductIcon.LedBulb,
        DeviceCount(0, 0, 0),
        null,
        emptyList(),
        false,
        ResourceStatus.UnExecuted(),
        false,
        Empty,
        "",
        false
    )
}
