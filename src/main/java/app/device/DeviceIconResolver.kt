package app.device

import com.selravik.system2.R
import G1.p_2
import M7.a_2
import androidx.compose.ui.geometry.Offset
import X5.B_2
import X5.F_2
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.SubscriptSpan
import app.roomdevices.SpeakerDefaults
import app.ui2.averageOf
import b6.b_2
import b6.r_2
import com.google.android.gms.internal.measurement.K3_2
import com.google.android.gms.internal.measurement.P2_2
import com.google.android.gms.internal.measurement.R2_2
import com.google.android.gms.internal.measurement.c4_2
import com.google.android.gms.internal.measurement.e4_2
import com.google.android.gms.internal.measurement.m3
import com.google.android.gms.internal.measurement.o3_2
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
import app.graphics.D_2
import androidx.compose.ui.graphics.Color as t_2
import i7.h_2
import q.k_2
import q.v_2
import java.security.NoSuchAlgorithmException
import java.security.Provider
import javax.crypto.Mac

class DeviceIconResolver(@JvmField val variant: Int) : F_2<Any>, p_2, h_2<Any>, a_2, v_2, b_2<Any?> {

    /**
     * The flag is ignored. This constructor always yields variant 25.
     */
    constructor(flag: Boolean) : this(25)

    /**
     * Both arguments are ignored. This constructor always yields variant 21.
     */
    constructor(first: B_2, second: B_2) : this(21)

    companion object {

        // Bits 2 and 4 of defaultsMask reset startX and endX to their defaults.
        @JvmStatic
        fun horizontalGradient(colors: List<t_2>, startX: Float, endX: Float, defaultsMask: Int): D_2 {
            // An unset end defaults to positive infinity, meaning the gradient runs to the far
            // edge.
            val end = if ((defaultsMask and 4) != 0) Float.POSITIVE_INFINITY else endX
            // Horizontal gradients put the value in the first argument of M3_2.a and 0 in the
            // second. verticalGradientOfStops uses the reverse order.
            val startOffset = Offset(if ((defaultsMask and 2) != 0) 0.0f else startX, 0.0f)
            val endOffset = Offset(end, 0.0f)
            return D_2(colors, null, startOffset, endOffset, 0)
        }

        @JvmStatic
        fun horizontalGradientOfStops(
            colorStops: Array<Pair<Float, t_2>>,
            startX: Float,
            endX: Float,
            defaultsMask: Int
        ): D_2 {
            val start = if ((defaultsMask and 2) != 0) 0.0f else startX
            val end = if ((defaultsMask and 4) != 0) Float.POSITIVE_INFINITY else endX
            return gradientOfStops(*colorStops, start = Offset(start, 0.0f), end = Offset(end, 0.0f), tileMode = 0)
        }

        @JvmStatic
        fun formatPmLabel(value: Int, compact: Boolean): SpannableString {
            if (compact) {
                return SpannableString(z2_2.f(value, "PM "))
            }
            val label = SpannableString(z2_2.f(value, "PM2.5 "))
            // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, and true makes the size a dip value.
            label.setSpan(AbsoluteSizeSpan(10, true), 0, 5, 33)
            // "2.5" starts at index 2 of "PM2.5", so the subscript covers 2..5. This assumes the
            // formatted text begins with "PM2.5".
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
            // Lights and outlets are interchangeable. A null or any other type yields an empty
            // set.
            return when (selectedType) {
                DeviceTypeDTO.SPEAKER -> setOf(DeviceTypeDTO.SPEAKER)
                DeviceTypeDTO.LIGHT, DeviceTypeDTO.OUTLET -> setOf(DeviceTypeDTO.LIGHT, DeviceTypeDTO.OUTLET)
                DeviceTypeDTO.BLINDS -> setOf(DeviceTypeDTO.BLINDS)
                else -> emptySet()
            }
        }

        @JvmStatic
        fun hasAnyDeviceOn(devices: List<Device>): Boolean {
            // Each device's set members and the device itself are checked. Only the first OnOff
            // capability of each counts, and null capabilities count as off.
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

        @JvmStatic
        fun compatibleDeviceType(
            disableSpeaker: Boolean,
            deviceType: DeviceTypeDTO
        ): Boolean {
            // This is false only when speakers are disabled and the type is a speaker type.
            return !(disableSpeaker && SpeakerDefaults.speakerDeviceTypes.contains(deviceType))
        }

        @JvmStatic
        fun gradientOfStops(vararg colorStops: Pair<Float, t_2>, start: Long, end: Long, tileMode: Int): D_2 {
            // Colors and stops come from the same array in the same order, so index i of each list
            // belongs to the same pair (stop, color).
            val colors = colorStops.map { it.second }
            val stops = colorStops.map { it.first }
            return D_2(colors, stops, start, end, tileMode)
        }

        @JvmStatic
        fun verticalGradientOfStops(
            colorStops: Array<Pair<Float, t_2>>,
            startY: Float,
            endY: Float,
            defaultsMask: Int
        ): D_2 {
            val start = if ((defaultsMask and 2) != 0) 0.0f else startY
            val end = if ((defaultsMask and 4) != 0) Float.POSITIVE_INFINITY else endY
            // The value is the second argument here, the mirror of the horizontal versions.
            return gradientOfStops(*colorStops, start = Offset(0.0f, start), end = Offset(0.0f, end), tileMode = 0)
        }
    }

    // Reads the measurement flag selected by variant.
    override fun a(): Any {
        // The secondary constructors set variant 25 or 21, so both fall through to the else
        // branch.
        return when (variant) {
            0 -> {
                P2_2.X.get()
                R2_2.e.a() as String
            }
            1 -> {
                m3.X.get()
                o3_2.a.a() as Boolean
            }
            2 -> {
                P2_2.X.get()
                (R2_2.M.a() as Long).toInt()
            }
            3 -> {
                K3_2.X.get()
                com.google.android.gms.internal.measurement.M3_2.a.a() as Boolean
            }
            4 -> {
                P2_2.X.get()
                (R2_2.U.a() as Long).toInt()
            }
            5 -> {
                c4_2.X.get()
                e4_2.a.a() as Boolean
            }
            else -> {
                P2_2.X.get()
                (R2_2.L.a() as Long).toInt()
            }
        }
    }

    override fun c(menu: k_2?, allMenusClosing: Boolean) {}

    @Throws(NoSuchAlgorithmException::class)
    override fun d(algorithm: String?, provider: Provider?): Any {
        return if (provider == null) Mac.getInstance(algorithm) else Mac.getInstance(algorithm, provider)
    }

    override fun f(offset: Int): Int {
        // f undoes h for every input. For example, h(4) = 5 and f(5) = 4, while values up to 3
        // pass through both unchanged. h(f(x)) is not an identity, because f(4) = 4 and then h(4)
        // = 5.
        return if (offset > 4) offset - 1 else offset
    }

    override fun h(offset: Int): Int {
        return if (offset > 3) offset + 1 else offset
    }

    override fun i(container: r_2?): Any? {
        return null
    }

    fun getDeviceIcon(
        devices: List<Device>
    ): IconStatus? {
        if (devices.isEmpty()) return null
        // The first device alone decides the family. The rest of the list is only read for speaker
        // count and blind states.
        val firstDeviceType = devices.first().type
        if (firstDeviceType in listOf(
                DeviceTypeFamilyDTO.LIGHT,
                DeviceTypeFamilyDTO.OUTLET,
                DeviceTypeFamilyDTO.AIR_PURIFIER,
                DeviceTypeFamilyDTO.BLINDS,
                DeviceTypeFamilyDTO.SPEAKER
            )
        ) {
            // Only a lone speaker gets a speaker icon. With several speakers none of the inner
            // branches match, so the result is null.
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
                    IconStatus(
                        R.drawable.round_power_24
                    )
                } else if (firstDeviceType == DeviceTypeFamilyDTO.BLINDS) {
                    // A device without a ModifiableBlindLevel capability maps to null here. Its
                    // null state fails every all(...) check below, so onlyStopped, someUp1 and
                    // onlyDown are false whenever any such device is present.
                    val blinds = devices.map {
                        it.getPreferredCapabilities()
                            ?.filterIsInstance<ModifiableBlindLevel>()
                            ?.firstOrNull()
                    }

                    val onlyStopped = blinds.map { it?.blindsState }
                        .all { it == BlindsStateDTO.STOPPED }
                    val someUp = blinds.map { it?.blindsState }
                        .any { it == BlindsStateDTO.UP }
                    val someUp1 = blinds.map { it?.blindsState }
                        .all { it == BlindsStateDTO.UP }
                    val onlyDown = blinds.map { it?.blindsState }
                        .all { it == BlindsStateDTO.DOWN }
                    val someDown = blinds.map { it?.blindsState }
                        .any { it == BlindsStateDTO.DOWN }
                    val someDownUp = someUp && someDown

                    if (onlyStopped) {
                        // last know state of blind was up where all previous blind states are null
                        val prevBlinds =
                            devices.all { it.previousBlindsState == null }
                        val prevBlinds2 =
                            devices.all { it.previousBlindsState == BlindsStateDTO.UP }
                        val prevBlinds3 =
                            devices.all { it.previousBlindsState == BlindsStateDTO.DOWN }

                        if (prevBlinds && prevBlinds2) {
                            IconStatus(R.drawable.round_vertical_scroll_24)
                        } else if (prevBlinds && prevBlinds3) {
                            IconStatus(R.drawable.round_vertical_scroll_open_24)
                        } else if (prevBlinds) {
                            IconStatus(2131231533)
                        } else {
                            // Only devices that have a blind capability are averaged. toInt()
                            // truncates, so levels 40 and 70 average 55.0, which becomes 55 and
                            // picks the open icon.
                            val blindCurrentPositionList =
                                blinds.filterNotNull().map { it.blindCurrentLevel }
                            val avgValue = blindCurrentPositionList.averageOf().toInt()

                            // 0 and 100 are tested first, then the 50 split. Exactly 50 counts as
                            // closed.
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
                        // The all-up and all-down cases come first. The mixed case then comes
                        // before the single-direction checks, so a group moving both ways never
                        // reports only one direction.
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
                            IconStatus(
                                R.drawable.round_vertical_scroll_open_24
                            )
                        }
                    }
                } else null
            }
        } else {
            return null
        }
    }

    override fun y(menu: k_2?): Boolean {
        // This always returns false.
        return false
    }
}
