/*
 * Turns a legacy Device into the light model used by the UI. A device with a deviceSet becomes a
 * LightDeviceSet whose members are its deviceSetDevices mapped as sub-devices. Any other device
 * becomes a single LightDevice. Both paths read on/off and light level through findCapability, and
 * both take the current colour and the supported colour kinds from attributes and canReceive.
 * Reachable and updating are fixed to true and false, and the product icon falls back to LedBulb
 * when the icon token maps to none.
 */
package app.devices5

import app.device.model.LightColor
import app.device.model.ColorUnknown
import app.device.model.HueSaturation
import app.device.model.Light
import app.device.model.LightDevice
import app.device.model.LightDeviceSet
import app.device.model.LightLevelValue
import app.device.model.TemperatureReading
import app.devicesets.primaryDevice
import app.talvonex.RoomMapper
import app.scenes.LastStep
import app.ui2.IconKeyMapper
import app.ui2.toProductIcon
import app.ui2.toProductPicture
import com.selravik.system2.data.model.dto.device.CapabilitiesReceiveTypeDTO
import com.selravik.system2.data.model.dto.device.DeviceSetDTO
import com.selravik.system2.data.model.dto.device.attributes.ColorModeDTO
import com.selravik.system2.domain.model.autogen.ProductIcon
import com.selravik.system2.legacy_core.model.Device
import com.selravik.system2.legacy_core.model.capabilities.Capability
import com.selravik.system2.legacy_core.model.capabilities.LightLevel
import com.selravik.system2.legacy_core.model.capabilities.OnOff

class DeviceModelMapper(val roomMapper: RoomMapper) {
    /**
     * The elvis operator reaches toLightDevice only when deviceSet is null, because
     * toLightDeviceSet always returns a value.
     */
    fun map(device: Device): Light =
        device.deviceSet?.let { toLightDeviceSet(device, it) } ?: toLightDevice(device, isSubDevice = false)

    // A standalone device without a custom icon gets no icon type; sub-devices always resolve one.
    private fun toLightDevice(device: Device, isSubDevice: Boolean): LightDevice =
        LightDevice(
            id = device.id,
            name = device.displayName,
            room = device.room?.let(roomMapper::toRoom),
            reachable = true,
            updating = false,
            productIcon = device.iconToken.toProductIcon() ?: ProductIcon.LedBulb,
            productPicture = device.iconToken.toProductPicture(),
            isOn = findCapability<OnOff>(device)?.isOn() ?: false,
            brightness = LightLevelValue(findCapability<LightLevel>(device)?.lightLevel ?: 0),
            color = lightModeOf(device),
            features = receivableOf(device),
            customIcon = if (isSubDevice) {
                IconKeyMapper.iconFromKey(device.customIcon)
            } else {
                device.customIcon?.let { IconKeyMapper.iconFromKey(it) }
            }
        )

    private fun toLightDeviceSet(
        device: Device, deviceSet: DeviceSetDTO,
    ): LightDeviceSet {
        // A set without an id gets an empty-string id.
        val deviceSetId = deviceSet.id.orEmpty()
        // The representative is whichever member primaryDevice picks; with no member list the id
        // is empty.
        val primaryDeviceId = device.deviceSetDevices?.let { Device.primaryDevice(it).id } ?: ""
        // The set's icon key is used whenever deviceSet is present, as it is on the call from map;
        // customIcon is only the fallback.
        val unknownIconType = when {
            device.deviceSet != null -> IconKeyMapper.iconFromKey(device.deviceSet?.icon)
            else -> IconKeyMapper.iconFromKey(device.customIcon)
        }

        return LightDeviceSet(
            id = deviceSetId, name = device.displayName, room = device.room?.let(roomMapper::toRoom),
            reachable = true, updating = false, productIcon = device.iconToken.toProductIcon() ?: ProductIcon.LedBulb,
            productPicture = device.iconToken.toProductPicture(),
            isOn = findCapability<OnOff>(device)?.isOn() ?: false, lightLevel = LightLevelValue(
                findCapability<LightLevel>(device)?.lightLevel ?: 0
            ),
            color = lightModeOf(device), supportedColorModes = receivableOf(device),
            status = LastStep.INSTANCE, customIcon = unknownIconType,
            deviceSetRepresentativeId = primaryDeviceId,
            motionSensors = emptyList(), remotes = emptyList(),
            members = device.deviceSetDevices.orEmpty().map { toLightDevice(it, isSubDevice = true) },
        )
    }

    /**
     * Capabilities are built on demand by initCapabilities the first time deviceCapabilities is
     * null. Members of a set read the set-level list when it exists, so on/off and level describe
     * the whole set. Returns the first capability of type T, or null when there is none or the
     * chosen list is null.
     */
    private inline fun <reified T : Capability> findCapability(device: Device): T? {
        if (device.deviceCapabilities == null) {
            device.initCapabilities()
        }
        return when {
            device.deviceSet != null && device.deviceSetCapabilities != null -> device.deviceSetCapabilities
            else -> device.deviceCapabilities
        }?.filterIsInstance<T>()?.firstOrNull<T>()
    }

    private fun hueOf(device: Device) =
        HueSaturation(device.attributes.colorHue ?: 0f, device.attributes.colorSaturation ?: 0f)

    /**
     * Only the active colour mode is reported: COLOR gives hue and saturation with missing parts
     * as 0, TEMPERATURE gives the temperature or 2700 when unset, and any other mode gives
     * ColorUnknown.
     */
    private fun lightModeOf(device: Device): LightColor =
        when (device.attributes.colorMode) {
            ColorModeDTO.COLOR             -> hueOf(device)
            ColorModeDTO.TEMPERATURE       ->
                TemperatureReading(device.attributes.colorTemperature ?: 2700)
            else                           -> ColorUnknown.INSTANCE
        }

    /**
     * Each receivable type becomes a colour value, and the values are collected into a set.
     * [COLOR_HUE, COLOR_TEMPERATURE, X] yields three entries, while [X, Y] collapses to a single
     * ColorUnknown.
     */
    private fun receivableOf(device: Device): Set<LightColor> =
        device.capabilities.canReceive.map { receiveType ->
            when (receiveType) {
                CapabilitiesReceiveTypeDTO.COLOR_HUE         -> hueOf(device)
                CapabilitiesReceiveTypeDTO.COLOR_TEMPERATURE ->
                    TemperatureReading(device.attributes.colorTemperature ?: 2700)
                else                                         -> ColorUnknown.INSTANCE
            }
        }.toSet<LightColor>()
}
