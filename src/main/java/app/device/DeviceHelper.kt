/*
 * Stateless helpers in the companion support showing devices. They pick up to two product
 * pictures, turn an integer reading into a level value, find one colour swatch shared by a list of
 * lights, join optional strings, map group states to a device family and build a colour filter for
 * the running Android version. The class itself is a one-argument function whose invoke ignores
 * its argument and runs the action passed to the action constructor, or does nothing when built
 * any other way. INSTANCE is the only mutable shared field.
 */
package app.device

import android.graphics.PorterDuffColorFilter
import android.os.Build
import android.text.TextUtils
import android.util.Log
import androidx.preference.EditTextPreference
import androidx.preference.Preference
import app.device.model.HueSaturation
import app.device.model.Light
import app.device.model.LightDeviceSet
import app.device.model.ProductSummary
import app.device.model.TemperatureReading
import app.graphics.ColorFilterHolder
import app.graphics.ColorUtils
import app.pictures.DevicePictures
import app.scenes.AirPurifierGroupState
import app.scenes.BlindsGroupState
import app.scenes.LightGroupState
import app.scenes.OutletGroupState
import app.scenes.ProductItemGroup
import app.scenes.SpeakerGroupState
import com.selravik.system2.data.model.dto.device.DeviceTypeFamilyDTO
import com.selravik.system2.legacy_app.screens.dashboard.devices.control.ColorSwatch
import deviceicon.BatteryLevel
import deviceicon.BatteryLevelDefaults
import java.io.Serializable
import java.util.ArrayList
import java.util.HashSet

class DeviceHelper(val type: Int) : (Any?) -> Unit {
    constructor(flag: Boolean, type: Int) : this(type)

    /** The form app/devices/ui/ComposeContentLambda.java builds (kind 9): each event runs [action]. */
    constructor(action: () -> Unit, type: Int) : this(type) {
        this.action = action
    }

    private var action: (() -> Unit)? = null

    override fun invoke(event: Any?) {
        action?.invoke()
    }

    companion object DeviceHelperCompanion {

        /**
         * Must be assigned before its first read; reading it earlier throws
         * UninitializedPropertyAccessException.
         */
        lateinit var INSTANCE: DeviceHelper

        fun pickProductPictures(devices: List<ProductSummary>): DevicePictures {

            // Device sets are opened up into their members, so each member counts alongside the
            // plain products.
            val deviceList = devices.flatMap {
                when (it) {
                    is LightDeviceSet -> it.members
                    else -> listOf(it)
                }
            }

            val seen = HashSet<Any?>()
            val uniqueList = ArrayList<ProductSummary>()

            for (item in deviceList) {
                // HashSet.add returns false for an id already seen, so the first item with each id
                // wins and later duplicates, including repeated null ids, are dropped.
                if (seen.add(item.id)) {
                    uniqueList.add(item)
                }
            }

            // compareValues sorts null pictures and null offType first. For example, unique
            // offTypes 3, 1 and 2 keep the pictures for 1 and 2, with the first filling two slots.
            // An empty list gives three nulls.
            return uniqueList.map { it.picture }.sortedBy {
                it?.offType
            }.take(2).run { DevicePictures(getOrNull(0), getOrNull(0), getOrNull(1)) }
        }

        /**
         * Boundaries are as follows: null gives none and exactly -1 gives unavailable. Any other
         * value up to 11, other negatives included, gives low, 12 to 69 gives medium, and 70 and
         * above gives high.
         */
        fun mapTemperatureRange(temperature: Int?): BatteryLevel =
            when {
                temperature == null -> BatteryLevelDefaults.none
                temperature == -1 -> BatteryLevelDefaults.unavailable
                temperature <= 11 -> BatteryLevelDefaults.low
                temperature > 11 && temperature <= 69 -> BatteryLevelDefaults.medium
                else -> BatteryLevelDefaults.high
            }

        fun findColorSwatch(deviceResult: List<Light>): ColorSwatch? {

            // Distinct colours are reduced to hue/saturation pairs, and the set makes equal pairs
            // from different colour objects count once.
            val allHueSat = deviceResult.map { it.color }.distinct().let { light ->
                light.filterIsInstance(HueSaturation::class.java)
                    .map { HueSaturation -> HueSaturation.hue to HueSaturation.saturation }
                    .toSet()
                    .toList()
            }

            val allTemps =
                deviceResult.map { it.color }.distinct().let { light ->
                    light.filterIsInstance(TemperatureReading::class.java).map { it.value }.toSet()
                        .toList()
                }

            // When some light is reachable and all hue/saturation colours agree, the search result
            // is returned even if it is null. The temperature check below is then skipped.
            if (deviceResult.any { it.isReachable } && allHueSat.size == 1) {
                return ColorSwatch.allSwatches.find {
                    it.matchesHueSat(
                        allHueSat.first().first,
                        allHueSat.first().second
                    )
                }
            }
            // Reached only when the hue/saturation rule did not apply. A single shared temperature
            // among dimmable lights picks a swatch; otherwise the result is null.
            if (deviceResult.any { it.isDimmable } && allTemps.size == 1) {
                ColorSwatch.allSwatches.find { it.matchesTemp(allTemps.first()) }?.let { found ->
                    return found
                }
            }
            return null

        }

        fun joinNonNull(separator: String, vararg components: String?): String? {
            // ifEmpty turns an all-null or empty input into null instead of an empty string. For
            // example, ("-", "a", null, "b") gives "a-b".
            val strings = components.filterNotNull().ifEmpty { null }
            return strings?.joinToString(separator)
        }

        /**
         * The when has no else branch, so it compiles only while these five cases cover every
         * ProductItemGroup. A new group type must be mapped here.
         */
        fun ProductItemGroup.toDeviceTypeFamily(): DeviceTypeFamilyDTO =
            when (this) {
                is LightGroupState -> DeviceTypeFamilyDTO.LIGHT
                is OutletGroupState -> DeviceTypeFamilyDTO.OUTLET
                is BlindsGroupState -> DeviceTypeFamilyDTO.BLINDS
                is SpeakerGroupState -> DeviceTypeFamilyDTO.SPEAKER
                is AirPurifierGroupState -> DeviceTypeFamilyDTO.AIR_PURIFIER
            }

        /**
         * Mode code 5 goes to both branches and to the wrapper. Android's blend-mode colour
         * filters exist from API 29; older versions get a PorterDuffColorFilter built from the
         * ARGB form of the colour.
         */
        fun createColorFilter(color: Long): ColorFilterHolder {
            return ColorUtils.blendModeColorFilter(
                color,
                5,
                if (Build.VERSION.SDK_INT >= 29) {
                    ColorUtils.createBlendModeFilter(color, 5)
                } else {
                    val porterDuffColorFilter =
                        PorterDuffColorFilter(ColorUtils.toArgb(color), ColorUtils.toPorterDuffMode(5))
                    porterDuffColorFilter
                },
            )
        }
    }
}
