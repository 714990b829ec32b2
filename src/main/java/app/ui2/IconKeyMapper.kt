/*
 * Converts between icon values and the string keys they are saved under. The
 * `LightingIcon.toIconKey` extension turns each lighting icon into a "lighting_" key.
 * `iconFromKey` goes the other way: it tries lighting keys first, then "products_" keys that
 * resolve to `ProductIcon` values, and falls back to `LightingIcon.AchedLamp` when nothing
 * matches. `toIcon` and `customIconForKey` only forward to `iconFromKey`. A separate helper pulls
 * a 5-bit field out of an Int. No state is kept, so the calls can be made in any order.
 */
package app.ui2

import app.icon.CustomIcon2
import com.selravik.system2.domain.model.autogen.LightingIcon
import com.selravik.system2.domain.model.autogen.ProductIcon

/**
 * Subclasses must implement `asString`. All the mapping logic lives in the companion, so the
 * mapping works without any instance.
 */
abstract class IconKeyMapper {

    abstract fun asString(): String

    companion object {

        @JvmStatic
        fun LightingIcon.toIconKey(): String {
            // The `when` has no `else`, so it must cover every `LightingIcon` case. Adding a case
            // therefore fails to compile until it gets a key. Each key must match its branch in
            // `iconFromKey` exactly for a saved key to round-trip; for example, `AchedLamp` gives
            // "lighting_ached_lamp", which `iconFromKey` turns back into `AchedLamp`.
            val key = when (this) {
                LightingIcon.AchedLamp -> "lighting_ached_lamp"
                LightingIcon.Chandelier -> "lighting_chandelier"
                LightingIcon.ConePendant -> "lighting_cone_pendant"
                LightingIcon.DeskLamp -> "lighting_desk_lamp"
                LightingIcon.ElectronicCircle -> "lighting_electronic_circle"
                LightingIcon.Fan -> "lighting_fan"
                LightingIcon.FloorLamp -> "lighting_floor_lamp"
                LightingIcon.LedStrip -> "lighting_led_strip"
                LightingIcon.NightstandLight -> "lighting_nightstand_light"
                LightingIcon.PendantLight -> "lighting_pendant_light"
                LightingIcon.SpotChandelier -> "lighting_spot_chandelier"
                LightingIcon.TableLamp -> "lighting_table_lamp"
                LightingIcon.WallLamp -> "lighting_wall_lamp"
            }
            return key
        }

        /**
         * Infix calls of equal precedence group left to right, so this is `(value shr shift) and
         * 0x1f`. The result is always in 0..31. For example, value 360 with shift 3 gives 360 shr
         * 3 = 45, and 45 and 31 = 13. Because `shr` keeps the sign bit, a negative value still
         * yields 0..31 after the mask.
         */
        @JvmStatic
        fun extractFiveBits(value: Int, shift: Int): Int = value shr shift and 0x1f

        /**
         * Never returns null. A null or unrecognised key becomes `LightingIcon.AchedLamp`, so
         * `toIcon` and `customIconForKey` never return null either, even though the latter is
         * declared nullable.
         */
        @JvmStatic
        fun iconFromKey(key: String?): CustomIcon2 {
            // A match on a lighting key returns at once. A null key skips this block and, in the
            // second `when`, falls through to `else`.
            if (key != null) {
                when (key) {
                    "lighting_pendant_light" -> return LightingIcon.PendantLight
                    "lighting_spot_chandelier" -> return LightingIcon.SpotChandelier
                    "lighting_wall_lamp" -> return LightingIcon.WallLamp
                    "lighting_desk_lamp" -> return LightingIcon.DeskLamp
                    "lighting_fan" -> return LightingIcon.Fan
                    "lighting_table_lamp" -> return LightingIcon.TableLamp
                    "lighting_floor_lamp" -> return LightingIcon.FloorLamp
                    "lighting_nightstand_light" -> return LightingIcon.NightstandLight
                    "lighting_chandelier" -> return LightingIcon.Chandelier
                    "lighting_ached_lamp" -> return LightingIcon.AchedLamp
                    "lighting_cone_pendant" -> return LightingIcon.ConePendant
                    "lighting_led_strip" -> return LightingIcon.LedStrip
                    "lighting_electronic_circle" -> return LightingIcon.ElectronicCircle
                }
            }
            // The "products_" prefix keeps keys such as "products_led_strip" and "products_fan"
            // apart from "lighting_led_strip" and "lighting_fan". Those keys resolve to the
            // `ProductIcon` value, not the `LightingIcon` one. Any key not listed here yields null
            // from the `when`, and the elvis operator turns that into the `AchedLamp` default.
            return when (key) {
                "products_ceiling_light" -> ProductIcon.CeilingLight
                "products_pendant_modern" -> ProductIcon.PendantModern
                "products_spot_light" -> ProductIcon.SpotLight
                "products_pendant_rectangle" -> ProductIcon.PendantRectangle
                "products_light_pin" -> ProductIcon.LightPin
                "products_chandelier_bulb" -> ProductIcon.ChandelierBulb
                "products_floor_lamp_2" -> ProductIcon.FloorLamp2
                "products_light_panel" -> ProductIcon.LightPanel
                "products_light_panel_rounded" -> ProductIcon.LightPanelRounded
                "products_light_panel_door" -> ProductIcon.LightPanelDoor
                "products_led_bulb" -> ProductIcon.LedBulb
                "products_led_bulb_oval" -> ProductIcon.LedBulbOval
                "products_led_bulb_cone" -> ProductIcon.LedBulbCone
                "products_led_bulb_round" -> ProductIcon.LedBulbRound
                "products_led_strip" -> ProductIcon.LedStrip
                "products_recessed_spot" -> ProductIcon.RecessedSpot
                "products_roller_blind" -> ProductIcon.RollerBlind
                "products_venetian_blind" -> ProductIcon.VenetianBlind
                "products_blind_remote" -> ProductIcon.BlindRemote
                "products_blind_1_3" -> ProductIcon.Blind13
                "products_blind_2_3" -> ProductIcon.Blind23
                "products_blind_top" -> ProductIcon.BlindTop
                "products_blind_remote_2" -> ProductIcon.BlindRemote2
                "products_fan" -> ProductIcon.Fan
                "products_air" -> ProductIcon.Air
                "products_air_purifier_table" -> ProductIcon.AirPurifierTable
                "products_air_purifier_stand_alone" -> ProductIcon.AirPurifierStandAlone
                "products_air_purifier_generic" -> ProductIcon.AirPurifierGeneric
                "products_air_sensor" -> ProductIcon.AirSensor
                "products_air_filter_change" -> ProductIcon.AirFilterChange
                "products_air_filter_check" -> ProductIcon.AirFilterCheck
                "products_air_filter" -> ProductIcon.AirFilter
                "products_remote_control" -> ProductIcon.RemoteControl
                "products_remote_control_2" -> ProductIcon.RemoteControl2
                "products_remote_control_3" -> ProductIcon.RemoteControl3
                "products_sound_remote" -> ProductIcon.DorviTec
                "products_sound_remote_2" -> ProductIcon.DorviTec2
                "products_motion_sensor" -> ProductIcon.MotionSensor
                "products_motion_sensor_2" -> ProductIcon.MotionSensor2
                "products_door_window_sensor" -> ProductIcon.DoorWindowSensor
                "products_leakage_sensor" -> ProductIcon.LeakageSensor
                "products_signal_repeater" -> ProductIcon.SignalRepeater
                "products_speaker_generic" -> ProductIcon.SpeakerGeneric
                "products_speaker_panel" -> ProductIcon.SpeakerPanel
                "products_speaker_bookshelf" -> ProductIcon.SpeakerBookshelf
                "products_speaker_lamp" -> ProductIcon.SpeakerLamp
                "products_speaker_floor_lamp" -> ProductIcon.SpeakerFloorLamp
                "products_dimmer_remote" -> ProductIcon.DimmerRemote
                "products_dimmer_remote_2" -> ProductIcon.DimmerRemote2
                "products_control_outlet" -> ProductIcon.ControlOutlet
                "products_control_outlet_2" -> ProductIcon.ControlOutlet2
                "products_control_outlet_3" -> ProductIcon.ControlOutlet3
                "products_control_outlets" -> ProductIcon.ControlOutlets
                "products_shortcut_remote" -> ProductIcon.LanroVik
                "products_shortcut_remote_2" -> ProductIcon.LanroVik2
                "products_driver" -> ProductIcon.Driver
                "products_driver_2" -> ProductIcon.Driver2
                "products_hub" -> ProductIcon.Hub
                "products_hub_2" -> ProductIcon.Hub2
                "products_third_party_product" -> ProductIcon.ThirdPartyProduct
                else -> null
            } ?: LightingIcon.AchedLamp
        }

        /** A device's or device set's saved icon key as its icon ([iconFromKey]). */
        @JvmStatic
        fun toIcon(key: String?): CustomIcon2 = iconFromKey(key)

        /** The custom icon a device's saved icon key names ([iconFromKey]). */
        @JvmStatic
        fun customIconForKey(key: String): CustomIcon2? = iconFromKey(key)
    }
}
