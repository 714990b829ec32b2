package app.device

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.util.Log
import app.analytics.AnalyticsEventListener
import app.cache.DeviceCache
import app.crypto.CipherFactory
import app.device.model.CurrentValue
import app.device.model.EnergyValue
import app.device.model.FormattedValue as MeasuredValue
import app.device.model.MilliampValue
import app.device.model.PowerDrawValue
import app.device.model.PowerValue
import app.device.model.VoltageValue
import app.digest.DigestHandler
import app.dispatch2.StyleLoader
import app.dispatch2.StyleOptions
import app.dispatch3.CaseDispatcher
import app.errors.IllegalStateError
import app.lazy.ComponentDefinition
import app.lazy.ComponentProcessor
import app.res.StyleableAttrs
import app.store.ComponentWrapper
import app.time.Clock2
import app.util.Checks
import app.util.ResourceHelper
import com.google.android.gms.internal.measurement.B3_2
import com.google.android.gms.internal.measurement.K3_2
import com.google.android.gms.internal.measurement.M3_2
import com.google.android.gms.internal.measurement.P2_2
import com.google.android.gms.internal.measurement.R2_2
import com.google.android.gms.internal.measurement.U2_2
import com.google.android.gms.internal.measurement.W2
import com.google.android.gms.internal.measurement.W3_2
import com.google.android.gms.internal.measurement.Y3_2
import com.google.android.gms.internal.measurement.c4_2
import com.google.android.gms.internal.measurement.e4_2
import com.google.android.gms.internal.measurement.m3
import com.google.android.gms.internal.measurement.o3_2
import com.google.android.gms.internal.measurement.s3_2
import com.google.android.gms.internal.measurement.u3_2
import com.google.android.gms.internal.measurement.z3_2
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
 * Any kind outside 0 to 6 reads the else branch of get, including the 12, 21 and 22 set by the
 * constructors and fromStyle.
 */
class DeviceStateHelper(
    // selects which value [get] reads
    @JvmField val kind: Int,
) : ValueSupplier,
    ComponentProcessor,
    AnalyticsEventListener,
    Clock2,
    CipherFactory,
    ComponentWrapper,
    DigestHandler {

    /**
     * The arguments are not stored or read; this constructor only fixes kind at 21.
     */
    constructor(
        hubDiscovery: HubDiscovery,
        lightControlProvider: LightControlProvider,
        deviceControlProvider: DeviceControlProvider,
        sceneDeviceCache: SceneDeviceCache,
        otherDeviceControlProvider: DeviceControlProvider,
    ) : this(21)

    /**
     * The arguments are not stored or read; this constructor only fixes kind at 22.
     */
    constructor(
        deviceControlProvider: DeviceControlProvider,
        deviceCache: DeviceCache,
    ) : this(22)

    /**
     * Each branch calls X.get() on its holder before reading the paired value, and the cast throws
     * if that value has another type.
     */
    override fun get(): Any? {
        return when (kind) {
            0 -> {
                s3_2.X.get()
                u3_2.c.a() as Boolean
            }
            1 -> {
                m3.X.get()
                o3_2.b.a() as Boolean
            }
            2 -> {
                P2_2.X.get()
                R2_2.z.a() as String?
            }
            3 -> {
                K3_2.X.get()
                M3_2.b.a() as Boolean
            }
            4 -> {
                W3_2.X.get()
                Y3_2.f.a() as Boolean
            }
            5 -> {
                c4_2.X.get()
                e4_2.b.a() as Boolean
            }
            6 -> {
                z3_2.X.get()
                B3_2.a.a() as Boolean
            }
            else -> {
                U2_2.X.get()
                W2.a.a() as Boolean
            }
        }
    }

    override fun closeLog() {}

    @Suppress("UNCHECKED_CAST")
    override fun process(registrar: ComponentRegistrar): List<ComponentDefinition> {
        val list = ArrayList<ComponentDefinition>()
        // The returned list keeps the registrar's order, and components with a null name are
        // passed through unchanged.
        for (component in registrar.components as List<ComponentDefinition>) {
            var entry = component
            val name = entry.name
            if (name != null) {
                // wrap the component's factory, keeping everything else
                val factory = CaseDispatcher(25, name, entry)
                entry = ComponentDefinition(
                    name,
                    entry.providedTypes,
                    entry.dependencies,
                    entry.instantiation,
                    entry.type,
                    factory,
                    entry.publishedEvents,
                )
            }
            list.add(entry)
        }
        return list
    }

    @Throws(NoSuchAlgorithmException::class, NoSuchPaddingException::class)
    override fun getInstance(transformation: String, provider: Provider?): Any {
        // A null provider falls back to the default provider lookup; both checked exceptions
        // propagate to the caller.
        return if (provider == null) {
            Cipher.getInstance(transformation)
        } else {
            Cipher.getInstance(transformation, provider)
        }
    }

    override fun getLogText(): String? = null

    override fun writeLog(message: String?, timestamp: Long) {}

    override fun getTime(): Long = System.currentTimeMillis()

    override fun logEvent(params: Bundle?) {
        // The params bundle is never read, and nothing is logged unless debug logging is enabled
        // for this tag.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Skipping logging Crashlytics event to Firebase, no Firebase Analytics", null)
        }
    }

    fun getRelatedDevices(
        device: Device,
        allDevices: List<Device>,
        allScenes: List<SceneDTO>,
    ): List<Device> {
        // A device that is not controllable never has related devices, whatever its type.
        if (!DeviceControlProvider.isControllable(device)) return emptyList()

        return when (device.deviceType) {
            DeviceTypeDTO.OPEN_CLOSE_SENSOR,
            DeviceTypeDTO.WATER_SENSOR,
            -> {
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
                    val commandIds = scene.commands.map { it.id }
                    commandIds + actionIds
                }

                // Ids from several scenes are merged once, so a device named by two scenes appears
                // only once in the result.
                val allDeviceGroupsIds = relatedDeviceIdentifiers
                    .flatten()
                    .distinct()

                // select devices whose id or device set id is among the collected ids
                allDevices.filter { candidate ->
                    allDeviceGroupsIds.contains(candidate.id) ||
                        allDeviceGroupsIds.contains(candidate.deviceSet?.id)
                }
            }

            DeviceTypeDTO.GENERIC_SWITCH -> {
                val siblingDevices =
                    device.siblingDevices ?: emptyList()

                // The switch itself is always added, so a switch with no siblings still matches
                // devices linking to its own id.
                val switchDevices = siblingDevices + device

                val switchDeviceIds = switchDevices
                    .map { it.id }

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
        if (devices.isEmpty()) return false

        // The family is taken from the first device only, so a mixed list is judged entirely by
        // that family's rule.
        return when (devices.first().type) {
            DeviceTypeFamilyDTO.LIGHT -> HubDiscovery.hasAnyDeviceOn(devices)

            DeviceTypeFamilyDTO.OUTLET -> SceneDeviceCache
                .collectDeviceSetMembers(devices)
                .any { device ->
                    (device.resolveCapabilities()?.firstOrNull { it is OnOff } as? OnOff)?.isOn() == true
                }

            // A device with no BlindLevel capability gives a null state, which is not STOPPED and
            // so counts as active.
            DeviceTypeFamilyDTO.BLINDS -> devices.any { device ->
                (device.resolveCapabilities()?.firstOrNull { it is BlindLevel } as? BlindLevel)
                    ?.blindsState != BlindsStateDTO.STOPPED
            }

            DeviceTypeFamilyDTO.AIR_PURIFIER -> SceneDeviceCache.hasActiveFanMode(devices)

            DeviceTypeFamilyDTO.SPEAKER -> devices.any { device ->
                device.playbackState() == PlaybackStateDTO.PLAYING
            }

            else -> false
        }
    }

    override fun update(bytes: ByteArray?, value: Any?, digest: MessageDigest?) {}

    companion object {
        @JvmStatic
        fun fromStyle(context: Context, styleResId: Int): DeviceStateHelper {
            // A zero style id is rejected before any attribute is read.
            Checks.checkArgument("Cannot create a CalendarItemStyle with a styleResId of 0", styleResId != 0)
            val array = context.obtainStyledAttributes(styleResId, StyleableAttrs.CALENDAR_ITEM)
            // The attribute indices are not in side order: left is 0, right is 1, top is 2 and
            // bottom is 3.
            val left = array.getDimensionPixelOffset(0, 0)
            val top = array.getDimensionPixelOffset(2, 0)
            val right = array.getDimensionPixelOffset(1, 0)
            val bottom = array.getDimensionPixelOffset(3, 0)
            val insets = Rect(left, top, right, bottom)
            ResourceHelper.readColorStateList(context, array, 4)
            ResourceHelper.readColorStateList(context, array, 9)
            ResourceHelper.readColorStateList(context, array, 7)
            array.getDimensionPixelSize(8, 0)
            StyleLoader.builder(context, array.getResourceId(5, 0), array.getResourceId(6, 0), StyleOptions(0)).build()
            // Every attribute read must happen before recycle; the insets are checked afterwards
            // from the Rect copy.
            array.recycle()
            // The object built here always has kind 12, so its get reads the else branch.
            val style = DeviceStateHelper(12)
            // A negative inset throws here, after the typed array has already been recycled.
            Checks.checkNonNegative(insets.left)
            Checks.checkNonNegative(insets.top)
            Checks.checkNonNegative(insets.right)
            Checks.checkNonNegative(insets.bottom)
            return style
        }

        @JvmStatic
        fun formatValue(value: MeasuredValue): String {
            // Voltage is truncated rather than rounded: 229.8 becomes "229 V". Any other
            // MeasuredValue subtype throws.
            return when (value) {
                is MilliampValue -> value.format() + " mA"
                is CurrentValue -> value.format() + " A"
                is VoltageValue -> "${value.value.toInt()} V"
                is PowerValue -> value.format() + " W"
                is EnergyValue -> value.format() + " kWh"
                is PowerDrawValue -> value.format() + " W"
                else -> throw IllegalStateError(0)
            }
        }

        /** the first state, in order of priority, that any of the devices is in; IDLE otherwise */
        @JvmStatic
        fun aggregatePlaybackState(devices: List<Device>): PlaybackStateDTO {
            // Priority runs PLAYING, BUFFERING, PAUSED, NEXT, PREVIOUS. One playing device beats
            // any number of paused ones, and an empty list gives IDLE.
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

/**
 * Capabilities are initialised on first use. Set capabilities win only when the device is in a set
 * and those capabilities are present.
 */
private fun Device.resolveCapabilities(): List<Capability>? {
    if (deviceCapabilities == null) {
        initCapabilities()
    }
    return if (deviceSet == null || deviceSetCapabilities == null) {
        deviceCapabilities
    } else {
        deviceSetCapabilities
    }
}

/** The capabilities the device screens read (see resolveCapabilities). */
internal fun Device.getPreferredCapabilities(): List<Capability>? = resolveCapabilities()

/**
 * Null when the device has no Playback capability, so such a device never matches a playback
 * state.
 */
private fun Device.playbackState(): PlaybackStateDTO? {
    return (resolveCapabilities()?.firstOrNull { it is Playback } as? Playback)?.playbackState
}
