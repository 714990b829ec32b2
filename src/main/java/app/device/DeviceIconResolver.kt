/*
 * Picks a dashboard icon for a group of devices and also provides static helpers: a PM label with
 * styled spans, a device-type compatibility check, and a check for whether any device is on.
 * getDeviceIcon chooses the icon from the first device's type family. For speakers it uses
 * playback state. For blinds it uses the current and previous blind states, and falls back to the
 * average blind level. The companion helpers are stateless and can be called in any order.
 */
package app.device

import com.selravik.system2.R
import androidx.compose.ui.geometry.Offset
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.SubscriptSpan
import app.roomdevices.SpeakerDefaults
import app.ui2.averageOf
import com.google.android.gms.internal.measurement.z2_2
import com.selravik.system2.data.model.dto.device.DeviceTypeDTO
import com.selravik.system2.data.model.dto.device.DeviceTypeFamilyDTO
import com.selravik.system2.data.model.dto.device.attributes.BlindsStateDTO
import com.selravik.system2.data.model.dto.device.attributes.PlaybackStateDTO
import com.selravik.system2.legacy_app.screens.dashboard.model.IconStatus
import com.selravik.system2.legacy_core.model.Device
import com.selravik.system2.legacy_core.model.capabilities.ModifiableBlindLevel
import com.selravik.system2.legacy_core.model.capabilities.OnOff
import com.selravik.system2.legacy_core.model.capabilities.Playback
import app.graphics.t_2
import java.security.NoSuchAlgorithmException
import java.security.Provider
import javax.crypto.Mac

/**
 * The variant value is stored as given; the icon logic below never reads it.
 */
class DeviceIconResolver(@JvmField val variant: Int) {

    /**
     * The flag is ignored, so this constructor always produces variant 25.
     */
    constructor(flag: Boolean) : this(25)

    companion object {

        @JvmStatic
        fun formatPmLabel(value: Int, compact: Boolean): SpannableString {
            if (compact) {
                // In compact mode the label is returned without any spans.
                return SpannableString(z2_2.f(value, "PM "))
            }
            val label = SpannableString(z2_2.f(value, "PM2.5 "))
            // Span flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE. Indices 0 to 5 cover the first
            // five characters of the built string.
            label.setSpan(AbsoluteSizeSpan(10, true), 0, 5, 33)
            // "2.5" starts at index 2 of "PM2.5", so the subscript span covers indices 2 to 5.
            // These indices are measured on the literal, not on the built string.
            val subscriptStart = "PM2.5".indexOf("2.5")
            if (subscriptStart != -1) {
                val subscriptEnd = subscriptStart + 3
                label.setSpan(AbsoluteSizeSpan(6, true), subscriptStart, subscriptEnd, 33)
                label.setSpan(SubscriptSpan(), subscriptStart, subscriptEnd, 33)
            }
            return label
        }

        @JvmStatic
        fun getCompatibleDeviceTypes(selectedType: DeviceTypeDTO?): Set<DeviceTypeDTO> {
            // Lights and outlets count as compatible with each other. A null or any other type
            // gives an empty set.
            return when (selectedType) {
                DeviceTypeDTO.SPEAKER -> setOf(DeviceTypeDTO.SPEAKER)
                DeviceTypeDTO.LIGHT, DeviceTypeDTO.OUTLET -> setOf(DeviceTypeDTO.LIGHT, DeviceTypeDTO.OUTLET)
                DeviceTypeDTO.BLINDS -> setOf(DeviceTypeDTO.BLINDS)
                else -> emptySet()
            }
        }

        @JvmStatic
        fun hasAnyDeviceOn(devices: List<Device>): Boolean {
            // Each device is checked together with its set devices. A device that is on only
            // through a member of its set still counts.
            return devices.toMutableList()
                .flatMap { device ->
                    val setDevices = device.deviceSetDevices ?: emptyList()

                    setDevices + listOf(device)
                }
                .any { device ->
                    device.getPreferredCapabilities()
                        ?.filterIsInstance<OnOff>()
                        ?.firstOrNull()?.isOn() == true
                }
        }

        /** compatibleDeviceType under the name DeviceListBuilder calls it by (whether a device row is enabled). */
        @JvmStatic
        fun isAllowedType(disableSpeaker: Boolean, deviceType: DeviceTypeDTO): Boolean =
            compatibleDeviceType(disableSpeaker, deviceType)

        @JvmStatic
        fun compatibleDeviceType(
            disableSpeaker: Boolean,
            deviceType: DeviceTypeDTO
        ): Boolean {
            // This returns false only when speakers are disabled and the type is one of
            // SpeakerDefaults.speakerDeviceTypes. Every other combination is allowed.
            return !(disableSpeaker && SpeakerDefaults.speakerDeviceTypes.contains(deviceType))
        }

    }

    fun getDeviceIcon(
        devices: List<Device>
    ): IconStatus? {
        if (devices.isEmpty()) return null
        // Only the first device's family decides the icon. Later devices are assumed to share it.
        val firstDeviceType = devices.first().type
        if (firstDeviceType in listOf(
                DeviceTypeFamilyDTO.LIGHT,
                DeviceTypeFamilyDTO.OUTLET,
                DeviceTypeFamilyDTO.AIR_PURIFIER,
                DeviceTypeFamilyDTO.BLINDS,
                DeviceTypeFamilyDTO.SPEAKER
            )
        ) {
            // A single speaker whose playback state is not PLAYING gets the plain speaker icon.
            // This includes a speaker with no Playback capability.
            return if (firstDeviceType == DeviceTypeFamilyDTO.SPEAKER && devices.size == 1 && devices[0].getPreferredCapabilities()
                    ?.filterIsInstance<Playback>()
                    ?.firstOrNull()?.playbackState != PlaybackStateDTO.PLAYING
            ) {
                IconStatus(R.drawable.round_speaker_24)
            } else if (firstDeviceType == DeviceTypeFamilyDTO.SPEAKER && devices.size == 1 && devices[0].getPreferredCapabilities()
                    ?.filterIsInstance<Playback>()
                    ?.firstOrNull()?.playbackState == PlaybackStateDTO.PLAYING
            ) {
                IconStatus(R.drawable.round_media_bluetooth_on_24)
            } else {
                if (firstDeviceType == DeviceTypeFamilyDTO.LIGHT) {
                    IconStatus(R.drawable.ic_outline_lightbulb_24)
                } else if (firstDeviceType == DeviceTypeFamilyDTO.OUTLET) {
                    IconStatus(
                        R.drawable.round_power_24
                    )
                } else if (firstDeviceType == DeviceTypeFamilyDTO.AIR_PURIFIER) {
                    // Air purifiers share the outlet's power icon.
                    IconStatus(
                        R.drawable.round_power_24
                    )
                } else if (firstDeviceType == DeviceTypeFamilyDTO.BLINDS) {
                    // A device without a ModifiableBlindLevel capability yields null here. Its
                    // state then matches none of the checks below.
                    val blinds = devices.map {
                        it.getPreferredCapabilities()
                            ?.filterIsInstance<ModifiableBlindLevel>()
                            ?.firstOrNull()
                    }

                    // This is true only if every device reports STOPPED. When it is true, every
                    // entry in blinds is non-null.
                    val onlyStopped = blinds.map { it?.getBlindsState() }
                        .all { it == BlindsStateDTO.STOPPED }
                    val someUp = blinds.map { it?.getBlindsState() }
                        .any { it == BlindsStateDTO.UP }
                    // Despite its name, this flag requires every blind to be UP.
                    val someUp1 = blinds.map { it?.getBlindsState() }
                        .all { it == BlindsStateDTO.UP }
                    val onlyDown = blinds.map { it?.getBlindsState() }
                        .all { it == BlindsStateDTO.DOWN }
                    val someDown = blinds.map { it?.getBlindsState() }
                        .any { it == BlindsStateDTO.DOWN }
                    val someDownUp = someUp && someDown

                    if (onlyStopped) {
                        // last know state of blind was up where all previous blind states are null
                        val prevBlinds =
                            devices.all { it.getPreviousBlindsState() == null }
                        val prevBlinds2 =
                            devices.all { it.getPreviousBlindsState() == BlindsStateDTO.UP }
                        val prevBlinds3 =
                            devices.all { it.getPreviousBlindsState() == BlindsStateDTO.DOWN }

                        // The previous-state checks run in order: all UP, then all DOWN, then all
                        // null. Mixed previous states fall through to the average level.
                        if (prevBlinds2) {
                            IconStatus(R.drawable.round_vertical_scroll_24)
                        } else if (prevBlinds3) {
                            IconStatus(R.drawable.round_vertical_scroll_open_24)
                        } else if (prevBlinds) {
                            // Unlike the other branches, this one uses a raw resource id rather
                            // than a named R reference.
                            IconStatus(2131231533)
                        } else {
                            // The list is non-empty here, because reaching this point requires
                            // every blind to be STOPPED.
                            val blindCurrentPositionList =
                                blinds.filterNotNull().map { it.blindCurrentLevel }
                            val avgValue = blindCurrentPositionList.averageOf().toInt()

                            // For example, levels 20 and 60 average to 40. That is at most 50, so
                            // the closed scroll icon is chosen. An average of 70 would pick the
                            // open icon instead.
                            if (avgValue == 0) {
                                IconStatus(
                                    R.drawable.round_vertical_scroll_24
                                )
                            } else if (avgValue == 100) {
                                IconStatus(
                                    R.drawable.round_vertical_scroll_open_24
                                )
                            } else if (avgValue <= 50) {
                                IconStatus(
                                    R.drawable.round_vertical_scroll_24
                                )
                            } else {
                                IconStatus(
                                    R.drawable.round_vertical_scroll_open_24
                                )
                            }
                        }
                    } else {
                        // The order matters: all up, then all down, then mixed up and down, then
                        // any up, then any down. For example, states UP and STOPPED fail the
                        // all-up, all-down and mixed checks but match someUp, so the result is
                        // opening.
                        return if (someUp1) {
                            IconStatus(R.raw.opening, true)
                        } else if (onlyDown) {
                            IconStatus(R.raw.opened, true)
                        } else if (someDownUp) {
                            IconStatus(R.raw.home_pair, true)
                        } else if (someUp) {
                            IconStatus(R.raw.opening, true)
                        } else if (someDown) {
                            IconStatus(R.raw.opened, true)
                        } else {
                            // This branch is reached when no blind is moving up or down but not
                            // all are STOPPED, for example when a capability is missing.
                            IconStatus(
                                R.drawable.round_vertical_scroll_open_24
                            )
                        }
                    }
                } else null
            }
        } else {
            // Families other than the five listed get no icon.
            return null
        }
    }

}
