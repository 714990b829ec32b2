/*
 * Turns room colour names into colour ints and devices or device families into drawable resource
 * ids. Every colour lookup goes through colorResFromName, and colorFromName resolves that id
 * against a Context; roomColor and getColorInt only supply the name. Icon lookups start in
 * iconForDevice, which tries a device's custom icon or set icon, then its icon token, and finally
 * iconFor, which picks a fixed icon per device family.
 */
package app.navigation.args

import android.content.Context
import app.ui2.CustomIconResolver
import app.ui2.IconKeyMapper
import app.ui2.getIconResId
import app.ui2.iconFromToken
import com.selravik.system2.data.model.dto.device.DeviceTypeDTO
import com.selravik.system2.data.model.dto.device.DeviceTypeFamilyDTO
import com.selravik.system2.data.model.dto.room.RoomDTO
import com.selravik.system2.domain.mapper.model.DeviceType
import com.selravik.system2.domain.model.autogen.ProductIcon
import com.selravik.system2.legacy_core.model.Device
import icons.IconToken
import androidx.core.content.ContextCompat

object DeviceIconMapper {
    val supportedModelIds = listOf("E1603", "E1706", "E1703")

    /**
     * Resolves the id from colorResFromName, so a null or unknown name still yields a colour
     * instead of a missing resource.
     */
    fun colorFromName(context: Context, name: String?) = ContextCompat.getColor(context, colorResFromName(name))

    /**
     * A null room and a room whose colour is null both end up at the default colour.
     */
    fun roomColor(context: Context, room: RoomDTO?) = colorFromName(context, room?.color)

    /** The colour int of a room colour id (as [colorFromName]); the room colour screen tints its header with it. */
    fun getColorInt(context: Context, colorId: String?) = colorFromName(context, colorId)

    // Color resource for a color name; unknown names get the default color
    fun colorResFromName(name: String?): Int {
        // Matching is exact and case-sensitive, so a name that differs only in case takes the else
        // branch, as null does. The else value equals one listed entry's value, so an unknown name
        // renders the same as that entry.
        return when (name) {
            "pantone_16_0230_tcx" -> 2131100545
            "ncs_s_4010_g10y" -> 2131100535
            "ikea_blue_no_52" -> 2131099829
            "ikea_blue_no_58" -> 2131099831
            "ikea_blue_no_60" -> 2131099833
            "ikea_blue_no_63" -> 2131099835
            "ikea_red_no_39" -> 2131099855
            "ikea_lilac_no_3" -> 2131099845
            "pantone_16_0940_tcx" -> 2131100547
            "ikea_green_no_63" -> 2131099839
            "ikea_green_no_65" -> 2131099841
            "ikea_green_no_66" -> 2131099843
            "ncs_s_1020_r10b" -> 2131100533
            "ikea_beige_no_3" -> 2131099825
            "ikea_beige_no_4" -> 2131099827
            "ikea_orange_no_11" -> 2131099847
            "ikea_brown_no_41" -> 2131099837
            "pantone_15_0522_tcx" -> 2131100543
            "ikea_yellow_no_24" -> 2131099861
            "ikea_yellow_no_27" -> 2131099863
            "ikea_yellow_no_28" -> 2131099865
            "ikea_yellow_no_30" -> 2131099867
            "ikea_yellow_no_31" -> 2131099869
            "ikea_white_no_20" -> 2131099859
            "ikea_turquoise_5" -> 2131099857
            "ikea_pink_no_4" -> 2131099849
            "ikea_pink_no_6" -> 2131099851
            "ikea_pink_no_8" -> 2131099853
            "ikea_beige_1" -> 2131099823
            else -> 2131099831
        }
    }

    /**
     * Each branch checks its icon sources in a fixed order and returns at the first hit. A null
     * device has a null type, so it takes the else branch, matches no sensor and no token, and
     * ends at iconFor(null), the default image.
     */
    fun iconForDevice(device: Device?): Int {
        return when (device?.type) {
            DeviceTypeFamilyDTO.LIGHT -> {
                // Only standalone lights look at customIcon here; a light in a set ignores its own
                // custom icon.
                if (device.deviceSet == null) {
                    val customIcon = device.customIcon
                    if (customIcon != null) {
                        val iconKey = IconKeyMapper.iconFromKey(customIcon)
                        if (iconKey != null) {
                            return getIconResId(iconKey)
                        }
                    }

                    // No usable customIcon, do fallback based on token
                    val icon = iconFromToken(device.iconToken)
                    if (icon != null) {
                        getIconResId(icon)
                    } else {
                        // No device name is passed, so the per-model light icons in iconFor never
                        // apply here; a standalone light with no usable icon gets the generic
                        // light value.
                        iconFor(device.type)
                    }
                } else {
                    // Lights in a set show the set's icon
                    val deviceSet = device.deviceSet
                    if (deviceSet != null) {
                        val icon = deviceSet.icon
                        if (icon != null) {
                            val iconKey = IconKeyMapper.iconFromKey(icon)
                            if (iconKey != null) {
                                return getIconResId(iconKey)
                            }
                        }
                    }
                    // Reached when the set has no icon or IconKeyMapper does not recognise its
                    // key.
                    R.drawable.icn_monochrome_scene
                }
            }
            else -> {
                // Outside the light branch, only open/close sensors use customIcon, and they skip
                // the token entirely; every other device's custom icon is ignored.
                if (device?.deviceType == DeviceTypeDTO.OPEN_CLOSE_SENSOR && device.customIcon != null) {
                    val customIcon = CustomIconResolver.resolve(device.customIcon)
                    return getIconResId(customIcon)
                }

                val iconToken = device?.iconToken
                if (iconToken != null) {
                    val icon = iconFromToken(iconToken)
                    if (icon != null) {
                        return getIconResId(icon)
                    }
                }

                // Fall back to the default icon for the type
                iconFor(device?.type)
            }
        }
    }

    /**
     * deviceName is used only for LIGHT and OUTLET, and isFrontendName only for OUTLET.
     * Other types ignore both.
     */
    fun iconFor(
        deviceType: DeviceTypeFamilyDTO?,
        deviceName: String? = null,
        isFrontendName: Boolean = false
    ): Int {
        return when (deviceType) {
            DeviceTypeFamilyDTO.LIGHT -> {
                // Names are matched exactly and three model codes share one value; any other name,
                // null included, gets the generic light value.
                when (deviceName) {
                    "L2112" -> 2131231328
                    "L2205",
                    "L2207",
                    "L2208" -> 2131231331
                    else -> 2131231866
                }
            }

            DeviceTypeFamilyDTO.CONTROLLER -> R.drawable.icn_monochrome_remote
            DeviceTypeFamilyDTO.BLINDS -> R.drawable.icn_monochrome_blind
            DeviceTypeFamilyDTO.AIR_PURIFIER -> R.drawable.icn_monochrome_airpurifier
            DeviceTypeFamilyDTO.OUTLET -> {
                // The token icon is built before isFrontendName is checked. A true isFrontendName
                // wins and gives ControlOutlets; otherwise a recognised token beats the
                // ControlOutlet fallback.
                val icon = iconFromToken(IconToken(deviceName, DeviceType.Outlet))
                if (isFrontendName) {
                    getIconResId(ProductIcon.ControlOutlets)
                } else if (icon != null) getIconResId(icon) else getIconResId(
                    ProductIcon.ControlOutlet
                )
            }

            DeviceTypeFamilyDTO.SPEAKER -> R.drawable.icn_monochrome_speaker
            else -> R.drawable.icn_monochrome_default_image
        }
    }
}
