package app.devicecontrol

import app.device.model.Light
import app.device.model.LightCapabilities
import app.device.model.TemperatureReading
import app.icon.CustomIcon2
import app.lights.model.DeviceGroupState
import app.preferences.SwatchRepository
import app.profile.mapping.ProfileMapper
import app.ui.compose5.supportsTemperature
import com.selravik.system2.domain.model.autogen.ProductPicture
import com.selravik.system2.legacy_app.screens.dashboard.devices.control.ColorSwatch
import ui.text.GroupTitle

// The names the light control's state builder (buildState) reads, on the classes that hold them.

/** Whether the light can show a hue and saturation colour. */
internal val Light.supportsColor: Boolean get() = app.ui.compose5.supportsColor(this)

/** Whether the light can show a colour temperature. */
internal val Light.supportsColorTemperature: Boolean get() = supportsTemperature(this)

/** The colour swatch nearest to [reading] (its display colour stands for the temperature). */
internal fun ProfileMapper.toSwatch(reading: TemperatureReading): ColorSwatch = ProfileMapper.findNearestSwatch(reading)

/** The swatches offered: the colour ones when [isColor], else the white (temperature) ones. */
internal fun SwatchRepository.swatches(isColor: Boolean): List<ColorSwatch> = getSwatches(isColor)

/**
 * The light control state in the form buildState fills it: isDimmable and hasLightLevel both tell
 * whether the lights take a level (levelSupported), brightness is the level, capabilities what can
 * be modified (its enabled flag is whether any light is on), the three pictures, the icon, the
 * swatches (the ones offered), showAllActions (every action shown: the edit action too), the title
 * (the group title) and isLoading. The colour temperature shows through [color] and the selected
 * swatch, so the state keeps no field of its own for it.
 */
internal fun DeviceGroupState.copy(
    lights: List<Light> = this.lights,
    isDimmable: Boolean = levelSupported,
    color: Int = this.color,
    brightness: Float = level,
    capabilities: LightCapabilities = colorModifiable,
    primaryPicture: ProductPicture = primaryProductPicture,
    secondaryPicture: ProductPicture = secondaryProductPicture,
    tertiaryPicture: ProductPicture = tertiaryProductPicture,
    icon: CustomIcon2 = deviceIcon,
    colorTemperature: Int?,
    selectedSwatch: ColorSwatch? = this.selectedSwatch,
    swatches: List<ColorSwatch> = lastUsedSwatches,
    hasLightLevel: Boolean = levelSupported,
    showAllActions: Boolean = showEdit,
    title: GroupTitle = groupTitle,
    roomName: String = this.roomName,
    isLoading: Boolean = loading,
): DeviceGroupState = copy(
    loading = isLoading,
    lights = lights,
    onOff = capabilities.enabled,
    color = color,
    level = brightness,
    colorModifiable = capabilities,
    primaryProductPicture = primaryPicture,
    secondaryProductPicture = secondaryPicture,
    tertiaryProductPicture = tertiaryPicture,
    deviceIcon = icon,
    selectedSwatch = selectedSwatch,
    lastUsedSwatches = swatches,
    levelSupported = isDimmable || hasLightLevel,
    groupTitle = title,
    roomName = roomName,
    showEdit = showAllActions,
)
