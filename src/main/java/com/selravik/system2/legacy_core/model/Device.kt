/*
 * Wraps a device DTO in a view model that maps its type to an icon token, derives battery and OTA
 * checks, and builds capability objects from the DTO's send and receive lists. Capability lists,
 * set members and siblings are cached in mutable fields that start as null. Capability lists are
 * filled lazily by initCapabilities on first use, or explicitly through the init and update
 * methods. When the device belongs to a set and set capabilities exist, those win over its own.
 * Copy-based helpers return new instances whose caches start empty again.
 */
package com.selravik.system2.legacy_core.model

import logging.Log2
import icons.IconToken
import com.selravik.system2.data.model.dto.device.CapabilitiesReceiveTypeDTO
import com.selravik.system2.data.model.dto.device.CapabilitiesSendTypeDTO
import com.selravik.system2.data.model.dto.device.DeviceCapabilitiesDTO
import com.selravik.system2.data.model.dto.device.DeviceDTO
import com.selravik.system2.data.model.dto.device.DeviceSetDTO
import com.selravik.system2.data.model.dto.device.DeviceTypeDTO
import com.selravik.system2.data.model.dto.device.DeviceTypeFamilyDTO
import com.selravik.system2.data.model.dto.device.attributes.BlindsStateDTO
import com.selravik.system2.data.model.dto.device.attributes.DeviceAttributesDTO
import com.selravik.system2.data.model.dto.device.attributes.OtaUpdateStateDTO
import com.selravik.system2.data.model.dto.room.RoomDTO
import com.selravik.system2.domain.mapper.model.DeviceType
import com.selravik.system2.legacy_core.model.capabilities.Capability
import com.selravik.system2.legacy_core.model.capabilities.CustomName
import com.selravik.system2.legacy_core.model.capabilities.CustomNameImpl
import com.selravik.system2.legacy_core.model.capabilities.DoublePress
import com.selravik.system2.legacy_core.model.capabilities.LongPress
import com.selravik.system2.legacy_core.model.capabilities.ModifiableAudioGroup
import com.selravik.system2.legacy_core.model.capabilities.ModifiableBlindLevel
import com.selravik.system2.legacy_core.model.capabilities.ModifiableChildLock
import com.selravik.system2.legacy_core.model.capabilities.ModifiableColorHue
import com.selravik.system2.legacy_core.model.capabilities.ModifiableColorTemperature
import com.selravik.system2.legacy_core.model.capabilities.ModifiableCustomName
import com.selravik.system2.legacy_core.model.capabilities.ModifiableFanMode
import com.selravik.system2.legacy_core.model.capabilities.ModifiableLightLevel
import com.selravik.system2.legacy_core.model.capabilities.ModifiableMotorState
import com.selravik.system2.legacy_core.model.capabilities.ModifiableOnOff
import com.selravik.system2.legacy_core.model.capabilities.ModifiablePlayback
import com.selravik.system2.legacy_core.model.capabilities.ModifiablePlaybackAudio
import com.selravik.system2.legacy_core.model.capabilities.ModifiableStatusLight
import com.selravik.system2.legacy_core.model.capabilities.ModifiableVolume
import com.selravik.system2.legacy_core.model.capabilities.PlaybackAudio
import com.selravik.system2.legacy_core.model.capabilities.SinglePress
import java.io.Serializable

/**
 * Only the constructor properties take part in the data-class copy. Every copy re-runs the body
 * initializers, so the icon token is recomputed and all four caches are null again.
 */
data class Device(
    val device: DeviceDTO,

    val previousBlindsState: BlindsStateDTO? = null
) : Serializable {

    /**
     * Evaluated once at construction from the DTO's type. It pairs the product code with the
     * mapped type; any type not listed here, including the OTHER fallback, becomes
     * DeviceType.Other.
     */
    val iconToken: IconToken = run {
        val token = when (deviceType) {
            DeviceTypeDTO.LIGHT -> DeviceType.Light
            DeviceTypeDTO.LIGHT_CONTROLLER -> DeviceType.LightController
            DeviceTypeDTO.SHORTCUT_CONTROLLER -> DeviceType.ShortcutController
            DeviceTypeDTO.WATER_CONTROLLER -> DeviceType.WaterController
            DeviceTypeDTO.BLINDS_CONTROLLER -> DeviceType.BlindController
            DeviceTypeDTO.SOUND_CONTROLLER -> DeviceType.SoundController
            DeviceTypeDTO.WATER_VALVE -> DeviceType.WaterValve
            DeviceTypeDTO.WATER_SENSOR -> DeviceType.WaterSensor
            DeviceTypeDTO.OPEN_CLOSE_SENSOR -> DeviceType.OpenCloseSensor
            DeviceTypeDTO.MOTION_SENSOR -> DeviceType.MotionSensor
            DeviceTypeDTO.ENVIRONMENT_SENSOR -> DeviceType.EnvironmentSensor
            DeviceTypeDTO.OUTLET -> DeviceType.Outlet
            DeviceTypeDTO.REPEATER -> DeviceType.Repeater
            DeviceTypeDTO.BLINDS -> DeviceType.Blind
            DeviceTypeDTO.SPEAKER -> DeviceType.Speaker
            DeviceTypeDTO.LOCK -> DeviceType.Lock
            DeviceTypeDTO.HUB -> DeviceType.Hub
            DeviceTypeDTO.AIR_PURIFIER -> DeviceType.AirPurifier
            else -> {
                DeviceType.Other
            }
        }
        IconToken(attributes.productCode, token)
    }

    /**
     * The capabilities built from the device's own DTO; null until initCapabilities runs, which
     * the accessors below trigger on demand.
     */
    private var _deviceCapabilities: List<Capability>? = null
    /**
     * The capabilities built from a set's union; null until initDeviceSetCapabilities is called.
     * They are only consulted while deviceSet is non-null.
     */
    private var _deviceSetCapabilities: List<Capability>? = null
    /**
     * The members of this device's set as handed in by updateDeviceSetDevices; null means no
     * member list is known.
     */
    private var _deviceSetDevices: List<Device>? = null
    /**
     * Set only through updateSiblingDevices; nothing in this class reads it except equals.
     */
    private var _siblingDevices: List<Device>? = null

    val id: String
        get() = device.id

    val capabilities: DeviceCapabilitiesDTO
        get() = device.capabilities

    val deviceType: DeviceTypeDTO
        get() = device.deviceType ?: DeviceTypeDTO.OTHER

    /**
     * Only the first entry of the DTO's set list is used; null when the list is null or empty.
     */
    val deviceSet: DeviceSetDTO?
        get() = device.deviceSet?.firstOrNull()

    val attributes: DeviceAttributesDTO
        get() = device.attributes

    val isReachable: Boolean
        get() = device.isReachable

    val lastSeen: String
        get() = device.lastSeen

    val isHidden: Boolean
        get() = device.isHidden ?: false

    val deviceCapabilities: List<Capability>?
        get() = _deviceCapabilities

    val deviceSetCapabilities: List<Capability>?
        get() = _deviceSetCapabilities

    val relationId: String?
        get() = device.relationId

    val customIcon: String?
        get() = device.customIcon

    val type: DeviceTypeFamilyDTO
        get() = device.deviceType?.family ?: DeviceTypeFamilyDTO.OTHER

    val room: RoomDTO?
        get() = device.room

    val remoteLinks: List<String>
        get() = device.remoteLinks ?: emptyList()

    val siblingDevices: List<Device>?
        get() = _siblingDevices

    val deviceSetDevices: List<Device>?
        get() = _deviceSetDevices

    companion object {
        const val MODERATE_BATTERY_PERCENT_THRESHOLD = 69

        /**
         * Inclusive upper bound used by isLowBattery, so 11 counts as low and 12 does not.
         */
        const val CRITICAL_BATTERY_PERCENT_THRESHOLD = 11

        /**
         * Inclusive upper bound used by isTorviLioBatteryNeeded: 40 qualifies and 41 does not.
         */
        const val REMOTE_OTA_PERCENT_THRESHOLD = 40
    }

    fun isLowBattery(): Boolean{
        // A null percentage means the level is unknown and returns false. Otherwise any value at
        // or below the threshold, other than -1, is low: 5 gives true, -1 gives false.
        return if(attributes.batteryPercentage != null){
            // -1 is not treated as a battery level
            (attributes.batteryPercentage != -1 && (attributes.batteryPercentage!! <= CRITICAL_BATTERY_PERCENT_THRESHOLD))
        } else {
            false
        }
    }

    fun isTorviLioBatteryNeeded(): Boolean{
        // All three conditions must hold: 0 to 40 inclusive and an OTA state of
        // BATTERY_CHECK_FAILED. For example, 30 with that state gives true, while 30 with any
        // other state, or a null percentage, gives false.
        return if(attributes.batteryPercentage != null){
            (attributes.batteryPercentage!! >= 0 && attributes.batteryPercentage!! <= REMOTE_OTA_PERCENT_THRESHOLD && attributes.otaState == OtaUpdateStateDTO.BATTERY_CHECK_FAILED)
        } else {
            false
        }
    }

    fun copyWithIsOnAttributeChange(isOn: Boolean): Device {
        // The attribute change goes through nested copies, so the original Device and DTO are left
        // untouched. The returned Device has empty caches.
        val modifiedAttributes = attributes.copy(isOn = isOn)
        return copy(device = device.copy(attributes = modifiedAttributes))
    }

    fun copyWithVolumeOnAttributeChange(volume: Int): Device {
        val modifiedAttributes = attributes.copy(volume = volume)
        return copy(device = device.copy(attributes = modifiedAttributes))
    }

    /**
     * Send entries are added first, then receive entries, each in DTO order. Unmapped values are
     * dropped, and a repeated DTO entry yields a second object. Receive-side objects are given
     * this Device, so they belong to the instance that built them.
     */
    private fun createModifiableCapabilityMap(capabilities: DeviceCapabilitiesDTO): List<Capability> {
        val resultList = mutableListOf<Capability>()
        capabilities.canSend.mapNotNullTo(resultList) {
            when (it) {
                CapabilitiesSendTypeDTO.SINGLE_PRESS -> SinglePress()
                CapabilitiesSendTypeDTO.DOUBLE_PRESS -> DoublePress()
                CapabilitiesSendTypeDTO.LONG_PRESS -> LongPress()
                else -> null
            }
        }
        capabilities.canReceive.mapNotNullTo(resultList) {
            when (it) {
                CapabilitiesReceiveTypeDTO.COLOR_HUE -> ModifiableColorHue(this)
                CapabilitiesReceiveTypeDTO.COLOR_TEMPERATURE -> ModifiableColorTemperature(this)
                CapabilitiesReceiveTypeDTO.CUSTOM_NAME -> ModifiableCustomName(this)
                CapabilitiesReceiveTypeDTO.IS_ON -> ModifiableOnOff(this)
                CapabilitiesReceiveTypeDTO.LIGHT_LEVEL -> ModifiableLightLevel(this)
                CapabilitiesReceiveTypeDTO.BLINDS_CURRENT_LEVEL -> ModifiableBlindLevel(this)
                CapabilitiesReceiveTypeDTO.PLAYBACK -> ModifiablePlayback(this)
                CapabilitiesReceiveTypeDTO.VOLUME -> ModifiableVolume(this)
                CapabilitiesReceiveTypeDTO.MOTOR_STATE -> ModifiableMotorState(this)
                CapabilitiesReceiveTypeDTO.FAN_MODE -> ModifiableFanMode(this)
                CapabilitiesReceiveTypeDTO.CHILD_LOCK -> ModifiableChildLock(this)
                CapabilitiesReceiveTypeDTO.PLAYBACK_AUDIO -> ModifiablePlaybackAudio(this)
                else -> null
            }
        }
        return resultList
    }

    private fun activeCapabilities(): List<Capability>? {
        // Falls back to the device's own list when there is no set, or when set capabilities were
        // never initialized.
        return if (deviceSet != null && deviceSetCapabilities != null) deviceSetCapabilities else deviceCapabilities
    }

    /**
     * The type is reified, so the search tests each element with a runtime cast and returns the
     * first match, or null if none matches.
     */
    inline fun <reified T: Capability> hasCapability(): T? {
        if (deviceCapabilities == null) {
            initCapabilities()
        }
        // Set capabilities win over the device's own when the device belongs to a set
        val activeCapabilities = if (deviceSet != null && deviceSetCapabilities != null) deviceSetCapabilities else deviceCapabilities
        return activeCapabilities?.firstNotNullOfOrNull { capability -> capability as? T }
    }

    /**
     * Rebuilds the list from scratch, so calling it again replaces any earlier list, including
     * extras appended below.
     */
    fun initCapabilities() {
        _deviceCapabilities = createModifiableCapabilityMap(capabilities)

        if (type == DeviceTypeFamilyDTO.AIR_PURIFIER) {
            // The extras are appended after the DTO-derived entries, so a first-match lookup finds
            // a DTO-derived capability of the same type before them.
            _deviceCapabilities = _deviceCapabilities?.plus(listOfNotNull(ModifiableStatusLight(this)))
        }

        // Speakers get a custom name and an audio group capability
        if (type == DeviceTypeFamilyDTO.SPEAKER) {
            _deviceCapabilities = _deviceCapabilities?.plus(listOfNotNull(CustomNameImpl(this)))
        }

        if (type == DeviceTypeFamilyDTO.SPEAKER) {
            _deviceCapabilities = _deviceCapabilities?.plus(listOfNotNull(ModifiableAudioGroup(this)))
        }

        // Shortcut Remote 2 (product code E2213) also gets a custom name capability
        if (attributes.productCode == "E2213") {
            _deviceCapabilities = _deviceCapabilities?.plus(listOfNotNull(CustomNameImpl(this)))
        }
    }

    /**
     * The new list replaces any earlier set capabilities wholesale.
     */
    fun initDeviceSetCapabilities(existingDevice: Device? = null, deviceSetUnionCapabilities: DeviceCapabilitiesDTO) {
        _deviceSetCapabilities = createModifiableCapabilityMap(deviceSetUnionCapabilities)
    }

    // Check if all devices from a set are available
    fun isFullReachableSet(): Boolean{
        // A null member list counts as fully reachable, and so does an empty one, because all on
        // an empty list is true.
        return _deviceSetDevices?.all { it.isReachable } ?: true
    }

    fun updateDeviceSetDevices(deviceSetDevices: List<Device>, triggerUpdate: Boolean = false) {
        // Stores the caller's list reference as the set member list.
        _deviceSetDevices = deviceSetDevices
    }

    /** The set's member list dropped (its set was deleted: EventDispatcher kind 12 hands null). */
    fun updateDeviceSetDevices(deviceSetDevices: Nothing?) {
        _deviceSetDevices = deviceSetDevices
    }

    // Prefers a custom name capability, then the custom name attribute, then the model
    val displayName: String get() {
        // Ensures the device's own capabilities exist before the lookup. Set capabilities are not
        // created here.
        if(deviceCapabilities == null)  {
            initCapabilities()
        }

        val customName = activeCapabilities()?.firstOrNull { capability -> capability is CustomName } as? CustomName
        // Falls back from the capability's name to the attribute, then the model, then an empty
        // string, and cuts the result to 25 characters. For example, a 30-character custom name
        // keeps only its first 25.
        return (customName?.customName ?: attributes.customName ?: attributes.model ?: "").take(25)
    }

    fun getInternalDeviceDisplayName(): String {
        // Uses the reverse priority of displayName: the attribute name and then the model come
        // first. Capabilities are only initialized and searched when both are null.
        return (
            device.attributes.customName ?: attributes.model ?: run {
                if (deviceCapabilities == null) {
                    initCapabilities()
                }
                (activeCapabilities()?.firstOrNull { capability -> capability is CustomName } as? CustomName)?.customName
            } ?: ""
        ).take(25)
    }

    fun isSpeakerResumable(): Boolean {
        if (deviceCapabilities == null)
            initCapabilities()
        // Takes the first PlaybackAudio in the active list; an absent capability or a null state
        // makes the result false.
        val lastPlayedPlaybackAudio = activeCapabilities()?.firstOrNull { capability -> capability is PlaybackAudio } as? PlaybackAudio
        val playbackAudioState = lastPlayedPlaybackAudio?.playbackAudio
        // Resumable requires reachability plus a last played item or playlist; either one is
        // enough.
        return isReachable && playbackAudioState != null && (playbackAudioState.playItem != null || playbackAudioState.playList != null)
    }

    fun isLanroVik2(): Boolean {
        return attributes.productCode == "E2213"
    }

    fun isMultiModeGenericController(): Boolean {
        return attributes.productCode == "E2489"
    }

    fun isRotaryController(): Boolean {
        return attributes.productCode == "E2490"
    }

    fun isDorviTec2(): Boolean {
        return attributes.productCode == "E2123"
    }

    fun isDorviTec2WithOldFirmware(): Boolean {
        // A null relation id on this product code is what marks the old-firmware case here.
        return isDorviTec2() && relationId == null
    }

    fun canControlDevices(): Boolean {
        // Reads the family from deviceType, which has already fallen back to OTHER when the DTO
        // type is null.
        return listOf(DeviceTypeFamilyDTO.CONTROLLER, DeviceTypeFamilyDTO.SENSOR).contains(deviceType.family)
    }

    fun manufacturedByIkea(): Boolean {
        // Case-insensitive substring match on the manufacturer string; a null manufacturer gives
        // false.
        return attributes.manufacturer?.lowercase()?.contains("ikea") ?: false
    }

    fun printDeviceWithCapabilities() {
        Log2.log("Device ${id}")
        // Prints only the device's own capability list, and nothing when it has not been
        // initialized.
        deviceCapabilities?.forEach {
            Log2.log(it.toString())
        }
    }

    override fun toString(): String {
        val separator = " "
        var description = ""
        // Without a member list the result is an empty string. With one it is the id, a space,
        // then each member's isOn joined with ", ", for example "abc true, false".
        deviceSetDevices?.let {
            description = "$id$separator" + deviceSetDevices!!.joinToString(transform = { "${it.attributes.isOn}" })
        }
        return description
    }

    /**
     * Compares the constructor values, derived properties and all cached lists, so two instances
     * wrapping the same DTO differ while only one has initialized capabilities.
     */
    override fun equals(other: Any?) = when {
        other == null -> false
        other !is Device -> false
        this.device != other.device -> false
        this.previousBlindsState != other.previousBlindsState -> false
        this.id != other.id -> false
        this.capabilities != other.capabilities -> false
        this.type != other.type -> false
        this.deviceType != other.deviceType -> false
        this.attributes != other.attributes -> false
        this.isReachable != other.isReachable -> false
        this.lastSeen != other.lastSeen -> false
        this.customIcon != other.customIcon -> false
        this.room != other.room -> false
        this.remoteLinks != other.remoteLinks -> false
        this.deviceSet != other.deviceSet -> false
        this.isHidden != other.isHidden -> false
        this.deviceCapabilities != other.deviceCapabilities -> false
        this.deviceSetCapabilities != other.deviceSetCapabilities -> false
        this.relationId != other.relationId -> false
        this.siblingDevices != other.siblingDevices -> false
        this.deviceSetDevices != other.deviceSetDevices -> false
        else -> true
    }

    override fun hashCode(): Int {
        // Hashes only the two constructor values; instances that are equal always share these, so
        // the hash stays consistent with equals.
        var result = device.hashCode()
        result = 31 * result + previousBlindsState.hashCode()
        return result
    }

    fun updateSiblingDevices(siblingDevices: List<Device>) {
        // Replaces the cached sibling list with the caller's list reference.
        _siblingDevices = siblingDevices
    }
}
