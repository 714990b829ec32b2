/*
 * Works out which devices relate to a given device, whether a group of devices is active, and how
 * measured values and playback states are shown. getRelatedDevices chooses a matching rule by
 * device type. Sensors go through the scenes that use them as event triggers. Generic switches and
 * all other types go through the candidates' remoteLinks. hasActiveDevice chooses an activity test
 * from the family of the first device, and its per-device checks read capabilities through
 * resolveCapabilities. That function fills a device's own capabilities on first use and prefers
 * device-set capabilities when they exist.
 */
package app.device

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.util.Log
import app.cache.DeviceCache
import app.device.model.CurrentValue
import app.device.model.EnergyValue
import app.device.model.MeasuredValue
import app.device.model.MilliampValue
import app.device.model.PowerDrawValue
import app.device.model.PowerValue
import app.device.model.VoltageValue
import app.dispatch3.CaseDispatcher
import app.errors.IllegalStateError
import com.google.firebase.components.ComponentRegistrar
import com.selravik.system2.data.model.dto.device.DeviceTypeDTO
import com.selravik.system2.data.model.dto.device.DeviceTypeFamilyDTO
import com.selravik.system2.data.model.dto.device.attributes.BlindsStateDTO
import com.selravik.system2.data.model.dto.device.attributes.PlaybackStateDTO
import com.selravik.system2.data.model.dto.scene.SceneDTO
import com.selravik.system2.data.model.dto.scene.trigger.EventTriggerDTO
import com.selravik.system2.data.model.dto.scene.trigger.TriggerTypeDTO
import com.selravik.system2.legacy_core.model.Device
import com.selravik.system2.legacy_core.model.capabilities.BlindLevel
import com.selravik.system2.legacy_core.model.capabilities.Capability
import com.selravik.system2.legacy_core.model.capabilities.OnOff
import com.selravik.system2.legacy_core.model.capabilities.Playback
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.Provider
import javax.crypto.Cipher
import javax.crypto.NoSuchPaddingException

/**
 * Each secondary constructor passes its own constant to the primary constructor, so the
 * constructor chosen decides kind.
 */
class DeviceStateHelper(
    // selects which value [get] reads
    @JvmField val kind: Int,
) {

    constructor(
        hubDiscovery: HubDiscovery,
        lightControlProvider: LightControlProvider,
        deviceControlProvider: DeviceControlProvider,
        sceneDeviceCache: SceneDeviceCache,
        otherDeviceControlProvider: DeviceControlProvider,
    ) : this(21)

    constructor(
        deviceControlProvider: DeviceControlProvider,
        deviceCache: DeviceCache,
    ) : this(22)

    fun getRelatedDevices(
        device: Device,
        allDevices: List<Device>,
        allScenes: List<SceneDTO>,
    ): List<Device> {
        // A device the control provider rejects gets an empty list, whatever its type.
        if (!DeviceControlProvider.isControllable(device)) return emptyList()

        return when (device.deviceType) {
            DeviceTypeDTO.OPEN_CLOSE_SENSOR,
            DeviceTypeDTO.WATER_SENSOR,
            -> {
                // Because && short-circuits, the cast to EventTriggerDTO is reached only for
                // triggers whose type is EVENT.
                val sensorDeviceId: String = device.id

                // find scenes that use this device as an event trigger
                val relevantScenes = allScenes.filter { scene ->
                    scene.triggers.any { trigger ->
                        trigger.type == TriggerTypeDTO.EVENT &&
                            (trigger as EventTriggerDTO).trigger.deviceId == sensorDeviceId
                    }
                }

                // collect command and action ids from these scenes
                val relatedDeviceIdentifiers = relevantScenes.map { scene ->
                    val actionIds = scene.actions.map { it.id }
                    // In each scene's list, command ids come before action ids.
                    val commandIds = scene.commands.map { it.id }
                    commandIds + actionIds
                }

                // Ids from all matching scenes are merged into one list, and distinct keeps one
                // copy of each, so two scenes that both list id X give X once.
                val allDeviceGroupsIds = relatedDeviceIdentifiers
                    .flatten()
                    .distinct()

                // select devices whose id or device set id is among the collected ids
                allDevices.filter { candidate ->
                    allDeviceGroupsIds.contains(candidate.id) ||
                        allDeviceGroupsIds.contains(candidate.deviceSet?.id)
                }
            }

            // A generic switch is handled together with its siblings, so a device linked to any of
            // them counts as related.
            DeviceTypeDTO.GENERIC_SWITCH -> {
                val siblingDevices =
                    device.siblingDevices ?: emptyList()

                // Adding the device itself means the list is never empty; with no siblings it
                // holds one id.
                val switchDevices = siblingDevices + device

                val switchDeviceIds = switchDevices
                    .map { it.id }

                // A candidate matches when its remoteLinks contains at least one of the switch
                // ids.
                allDevices.filter { d ->
                    switchDeviceIds.isNotEmpty() &&
                        switchDeviceIds.any { d.remoteLinks.contains(it) }
                }
            }

            else -> {
                // normal case: find devices where current device id is found in their remoteLinks array
                allDevices.filter { d ->
                    d.remoteLinks.contains(device.id)
                }
            }
        }
    }

    /** returns true if any device is currently in an active state (on, moving, playing, etc.) */
    fun hasActiveDevice(devices: List<Device>): Boolean {
        // Returning early on an empty list keeps first() below from throwing
        // NoSuchElementException.
        if (devices.isEmpty()) return false

        // Only the first device's family chooses the test, and that test is then applied to the
        // whole list.
        return when (devices.first().type) {
            DeviceTypeFamilyDTO.LIGHT -> HubDiscovery.hasAnyDeviceOn(devices)

            // The check runs over the device-set members the cache expands the list to, and it is
            // true when any OnOff capability reports on.
            DeviceTypeFamilyDTO.OUTLET -> SceneDeviceCache
                .collectDeviceSetMembers(devices)
                .any { device ->
                    (device.resolveCapabilities()?.firstOrNull { it is OnOff } as? OnOff)?.isOn() == true
                }

            // A device without a BlindLevel capability gives null, and null is not STOPPED, so
            // that device counts as active.
            DeviceTypeFamilyDTO.BLINDS -> devices.any { device ->
                (device.resolveCapabilities()?.firstOrNull { it is BlindLevel } as? BlindLevel)
                    ?.blindsState != BlindsStateDTO.STOPPED
            }

            DeviceTypeFamilyDTO.AIR_PURIFIER -> SceneDeviceCache.hasActiveFanMode(devices)

            // Only PLAYING counts here; BUFFERING and PAUSED devices are not active.
            DeviceTypeFamilyDTO.SPEAKER -> devices.any { device ->
                device.playbackState() == PlaybackStateDTO.PLAYING
            }

            else -> false
        }
    }

    companion object {

        @JvmStatic
        fun formatValue(value: MeasuredValue): String {
            // toInt drops the fraction of a voltage, so 229.8 is shown as "229 V". Any subtype not
            // listed throws.
            return when (value) {
                is MilliampValue -> value.formatted() + " mA"
                is CurrentValue -> value.formatted() + " A"
                is VoltageValue -> "${value.value.toInt()} V"
                is PowerValue -> value.formatted() + " W"
                is EnergyValue -> value.formatted() + " kWh"
                is PowerDrawValue -> value.formatted() + " W"
                else -> throw IllegalStateError(0)
            }
        }

        /** the first state, in order of priority, that any of the devices is in; IDLE otherwise */
        @JvmStatic
        fun aggregatePlaybackState(devices: List<Device>): PlaybackStateDTO {
            // The checks run in priority order, so one PAUSED device and one BUFFERING device give
            // BUFFERING. An empty list, or devices whose state is null because they lack Playback,
            // give IDLE.
            return when {
                devices.any { it.playbackState() == PlaybackStateDTO.PLAYING } -> PlaybackStateDTO.PLAYING
                devices.any { it.playbackState() == PlaybackStateDTO.BUFFERING } -> PlaybackStateDTO.BUFFERING
                devices.any { it.playbackState() == PlaybackStateDTO.PAUSED } -> PlaybackStateDTO.PAUSED
                devices.any { it.playbackState() == PlaybackStateDTO.NEXT } -> PlaybackStateDTO.NEXT
                devices.any { it.playbackState() == PlaybackStateDTO.PREVIOUS } -> PlaybackStateDTO.PREVIOUS
                else -> PlaybackStateDTO.IDLE
            }
        }
    }
}

private fun Device.resolveCapabilities(): List<Capability>? {
    // initCapabilities runs only while deviceCapabilities is null.
    if (deviceCapabilities == null) {
        initCapabilities()
    }
    // Set capabilities are returned only when the device has a set and those capabilities are
    // non-null. Otherwise the device's own list is returned, and it may still be null.
    return if (deviceSet == null || deviceSetCapabilities == null) {
        deviceCapabilities
    } else {
        deviceSetCapabilities
    }
}

/** The capabilities the device screens read (see resolveCapabilities). */
internal fun Device.getPreferredCapabilities(): List<Capability>? = resolveCapabilities()

/**
 * The result is null when capabilities are missing or contain no Playback entry.
 */
private fun Device.playbackState(): PlaybackStateDTO? {
    return (resolveCapabilities()?.firstOrNull { it is Playback } as? Playback)?.playbackState
}
