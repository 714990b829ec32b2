package lightcontrol.state

import app.device.model.DeviceCount
import app.device.model.LightModifiableState
import app.lightcontrol.model.ExpandedTabs
import app.lightcontrol.model.Presets
import com.selravik.system2.domain.model.autogen.ProductPicture
import com.selravik.system2.legacy_app.screens.dashboard.devices.control.ColorSwatch
import com.selravik.system2.legacy_core.model.ResourceStatus

/**
 * The light control state in the form the scene's light control (app.update.UpdateViewModel) builds it: on/off
 * ([enabled]), dimming, the tab shown (0: temperature, 1: presets), the level, the products pictured for the
 * temperature, the preset and a new preset, the chosen swatch ([pictures]), the dimmable products, whether the
 * lights are reachable and the load's status. Loading lasts until the status is stored; the dimmable products are
 * the device count, all offline while the lights aren't reachable.
 */
fun LightControlState(
    enabled: Boolean,
    dimmingEnabled: Boolean,
    selectedTabIndex: Int,
    level: Float,
    expandedTabs: ExpandedTabs,
    selectedTemperatureProduct: ProductPicture,
    selectedPresetProduct: ProductPicture,
    newPreset: ProductPicture,
    presets: Presets,
    pictures: ColorSwatch?,
    dimmingProducts: List<ProductPicture>,
    isOnline: Boolean,
    resourceStatus: ResourceStatus<Unit>,
): LightControlState = LightControlState(
    loading = resourceStatus is ResourceStatus.UnExecuted || resourceStatus.isLoading,
    onOff = enabled,
    color = presets.color,
    level = level,
    colorModifiable = LightModifiableState(enabled, selectedTabIndex == 1 || expandedTabs.presets, selectedTabIndex == 0 || expandedTabs.temperature),
    primaryProductPicture = selectedTemperatureProduct,
    secondaryProductPicture = selectedPresetProduct,
    tertiaryProductPicture = newPreset,
    deviceCount = DeviceCount(dimmingProducts.size, if (isOnline) 0 else dimmingProducts.size, 0),
    selectedSwatch = pictures,
    lastUsedSwatches = emptyList(),
    levelSupported = dimmingEnabled,
    saveState = resourceStatus,
)
