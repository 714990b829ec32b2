/*
 * Groups device helpers behind a class whose instance carries only a kind tag. The instance
 * methods test reachability over the devices that DeviceProvider collects. The static functions
 * turn raw values into display data: hex text into bytes, a CO2 reading into a styled label, and
 * per-class energy consumption into sorted display items, alongside a controllability test and a
 * monotonic clock. None of the static functions reads instance state.
 */
package app.device

import com.google.android.gms.internal.measurement.z2_2
import com.selravik.system2.data.model.dto.device.DeviceTypeDTO
import com.selravik.system2.data.model.dto.device.DeviceTypeFamilyDTO
import com.selravik.system2.legacy_core.model.Device
import com.selravik.system2.studio.values.StudioColor
import app.energy6.ConsumptionItem
import energydefaults.ConsumptionDefaults
import productcodes.ExcludedProducts
import usage.AirPurifierConsumption
import usage.BlindConsumption
import usage.ControllerConsumption
import usage.DeviceConsumption
import usage.LightConsumption
import usage.OtherConsumption
import usage.OutletConsumption
import usage.RepeaterConsumption
import usage.SensorConsumption
import usage.SpeakerConsumption
import usage.TelevisionConsumption
import usage.WaterValveConsumption
import android.content.Context
import android.media.CamcorderProfile
import android.os.SystemClock
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.SubscriptSpan
import java.util.concurrent.TimeUnit

class DeviceUtils2(@JvmField val kind: Int) {

    constructor(flag: Boolean) : this(18)

    constructor(owner: DeviceProvider) : this(20)

    /** containsDevice under the name DeviceListBuilder calls it by (a row's "any reachable"). */
    fun hasReachableDevice(list: List<*>): Boolean = containsDevice(list)

    // True when at least one of the collected devices is reachable.
    fun containsDevice(list: List<*>): Boolean {
        // Each collected element is cast to Device, so a non-Device throws ClassCastException; an
        // empty collection gives false.
        return DeviceProvider.collectDevices(list)
            .any { (it as Device).isReachable }
    }

    companion object {

        @JvmStatic
        fun decodeHex(utils: DeviceUtils2, str: String): ByteArray {
            // An odd length fails with IllegalStateException before any parsing, and an empty
            // string yields an empty array.
            check(str.length % 2 == 0) { "Must have an even length" }

            // Each two-character pair is read in base 16 and narrowed with toByte, so values above
            // 127 wrap negative: "0aff" becomes [10, -1], and a pair such as "zz" throws
            // NumberFormatException.
            return str.chunked(2)
                .map { it.toInt(16).toByte() }
                .toByteArray()
        }

        @JvmStatic
        fun decodeHexAlt(utils: DeviceUtils2, str: String): ByteArray {
            // Same checks and parsing as decodeHex, giving the same result for every input.
            check(str.length % 2 == 0) { "Must have an even length" }

            return str.chunked(2)
                .map { it.toInt(16).toByte() }
                .toByteArray()
        }

        @JvmStatic
        fun formatCo2Label(co2Value: Int, showUnitOnly: Boolean): SpannableString {
            // The unit-only form gets no spans.
            if (showUnitOnly) {
                return SpannableString(z2_2.f(co2Value, "CO "))
            }

            val spannable = SpannableString(z2_2.f(co2Value, "CO2 "))

            // "CO2" rész méretcsökkentése (a számok maradnak eredeti méretben)
            spannable.setSpan(
                AbsoluteSizeSpan(10, true),
                0,
                3, // "CO2"
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            // "2" kiemelése subscript stílussal
            val indexOf2 = "CO2".indexOf("2")
            // indexOf2 comes from the literal "CO2", so it is always 2 and both subscript spans
            // cover only character 2, on top of the 10sp span over 0 to 3.
            if (indexOf2 != -1) {
                val subStart = indexOf2
                val subEnd = indexOf2 + 1
                spannable.setSpan(
                    AbsoluteSizeSpan(6, true), // Subscript kisebb elem
                    subStart,
                    subEnd,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spannable.setSpan(
                    SubscriptSpan(),  // Lefelé tolás
                    subStart,
                    subEnd,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

            return spannable
        }

        @JvmStatic
        fun isControllable(device: Device): Boolean {
            // A device qualifies only when its family is CONTROLLER or SENSOR, its type is neither
            // excluded type, and its product code is absent from ExcludedProducts.codes; an
            // environment sensor therefore returns false although its family matches.
            val family = listOf(
                DeviceTypeFamilyDTO.CONTROLLER,
                DeviceTypeFamilyDTO.SENSOR
            )

            val exceptDeviceType = listOf(
                DeviceTypeDTO.SHORTCUT_CONTROLLER,
                DeviceTypeDTO.ENVIRONMENT_SENSOR
            )

            return (family.contains(device.type) && !exceptDeviceType.contains(device.deviceType) &&
                !(ExcludedProducts.codes as Iterable<*>).contains(device.device.attributes.productCode))
        }

        @JvmStatic
        fun currentMicros(): Long = TimeUnit.NANOSECONDS.toMicros(System.nanoTime())

        @JvmStatic
        fun buildConsumptionItems(consumptionList: List<DeviceConsumption>): List<ConsumptionItem> {
            val iconDTOMap = ConsumptionDefaults.itemsByTitle

            // The when has no else, so it must cover every DeviceConsumption subtype, and a new
            // subtype won't compile until it gets a title resource here; that resource id is the
            // key into ConsumptionDefaults.itemsByTitle.
            return consumptionList
                .map { item ->
                    val titleRes = when (item) {
                        is LightConsumption -> 2132018519
                        is SensorConsumption -> 2132018544
                        is RepeaterConsumption -> 2132018527
                        is SpeakerConsumption -> 2132018546
                        is OutletConsumption -> 2132018525
                        is AirPurifierConsumption -> 2132018455
                        is TelevisionConsumption -> 2132018580
                        is ControllerConsumption -> 2132018481
                        is WaterValveConsumption -> 2132018662
                        is OtherConsumption -> 2132019072
                        is BlindConsumption -> 2132018479
                    }
                    // A title without a default entry falls back to a fixed item in the Beige1
                    // color.
                    val staticIconDTO: ConsumptionItem =
                        iconDTOMap[titleRes] as ConsumptionItem? ?: ConsumptionItem(
                            2132019072,
                            2131231604,
                            StudioColor.Beige1.colorValue(),
                            2132019072
                        )

                    // Values are truncated by toInt before filtering, so a 0.9 share becomes 0 and
                    // is dropped, and 12.7 becomes 12; the descending sort is stable, so equal
                    // percentages keep input order.
                    return@map staticIconDTO.copy(
                        consumption = item.consumption.toInt(),
                        percentage = item.percentage.toInt()
                    )
                }
                .filter { it.percentage > 0 }
                .sortedByDescending { it.percentage }
        }
    }

}
