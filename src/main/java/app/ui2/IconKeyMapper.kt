package app.ui2

import algebra.CodeParams
import algebra.FieldParams
import algebra.ParityMatrix
import app.icon.CustomIcon2
import com.selravik.system2.domain.model.autogen.LightingIcon
import com.selravik.system2.domain.model.autogen.ProductIcon

abstract class IconKeyMapper {

    abstract fun asString(): String

    companion object {

        @JvmStatic
        fun createParityTable(fieldParams: FieldParams, codeParams: CodeParams): ParityMatrix {
            val exponent = fieldParams.exponent
            // One column per field element. For example, exponent 8 gives 256 columns.
            val fieldSize = 1 shl exponent
            var coefficients = codeParams.coefficients
            // A zero last coefficient gives a row count of -1
            val rows = if (coefficients[coefficients.size - 1] != 0) coefficients.size - 1 else -1
            val parityRows = Array(rows) { IntArray(fieldSize) }
            val generator = Array(rows) { IntArray(fieldSize) }
            // Evaluates the code polynomial at x by Horner's rule, highest degree first, then maps
            // the result through fieldParams.lookup.
            generator[0] = IntArray(fieldSize) { x ->
                var value = codeParams.coefficients[codeParams.degree]
                var exponent = codeParams.degree - 1
                while (exponent >= 0) {
                    value = IconUtils2.gfMultiply(value, x, codeParams.field.start)
                    value = value xor codeParams.coefficients[exponent]
                    exponent--
                }
                fieldParams.lookup(value)
            }
            // Each row multiplies the row above by the column value, so generator[row][x] equals
            // generator[0][x] times x to the power row.
            for (row in 1 until rows) {
                generator[row] = IntArray(fieldSize) { col ->
                    IconUtils2.gfMultiply(generator[row - 1][col], col, fieldParams.start)
                }
            }

            // Row shift XORs (field addition) generator[column] times coefficientAt(rows + column
            // - shift) for column 0..shift. Shift 0 uses coefficientAt(rows) only. Shift 1 adds
            // generator[0]·coefficientAt(rows - 1) and generator[1]·coefficientAt(rows).
            for (shift in 0 until rows) {
                for (row in 0 until fieldSize) {
                    for (column in 0..shift) {
                        parityRows[shift][row] = parityRows[shift][row] xor IconUtils2.gfMultiply(
                            generator[column][row],
                            codeParams.coefficientAt(rows + column - shift),
                            fieldParams.start
                        )
                    }
                }
            }

            // Spreads every element over `exponent` bit rows, 32 columns packed per word
            val bitRows = Array(exponent * rows) { IntArray((fieldSize + Int.SIZE_BITS - 1) ushr 5) }
            for (column in 0 until fieldSize) {
                // Column c lands in word c >>> 5 at bit c & 31. For example, column 37 is word 1,
                // mask 1 shl 5.
                val wordIndex = column ushr 5
                val bitMask = 1 shl (column and 0x1f)
                for (shift in 0 until rows) {
                    val element = parityRows[shift][column]
                    for (bit in 0 until exponent) {
                        if (element ushr bit and 1 != 0) {
                            // Within each block of exponent rows the high bit goes first. With
                            // exponent 8 and shift 0, bit 7 goes to row 0 and bit 0 to row 7.
                            bitRows[(shift + 1) * exponent - bit - 1][wordIndex] =
                                bitRows[(shift + 1) * exponent - bit - 1][wordIndex] xor bitMask
                        }
                    }
                }
            }

            val matrix = ParityMatrix()
            // Both widths use the same round-up to whole 32-bit words. The check ties the matrix
            // width to the column count.
            if (bitRows[0].size != (fieldSize + Int.SIZE_BITS - 1) shr 5) {
                throw ArithmeticException("Int array does not match given number of columns.")
            }

            matrix.length = fieldSize
            matrix.rowCount = bitRows.size
            matrix.wordCount = bitRows[0].size
            // Clears bits past fieldSize in the last word so unused columns stay zero. fieldSize 8
            // gives mask 0xFF. Any multiple of 32 keeps the whole word.
            val bitsInLastWord = fieldSize and 0x1f
            val mask = if (bitsInLastWord == 0) 0xFFFFFFFF.toInt() else (1 shl bitsInLastWord) - 1
            for (row in 0 until matrix.rowCount) {
                bitRows[row][matrix.wordCount - 1] = bitRows[row][matrix.wordCount - 1] and mask
            }
            matrix.matrix = bitRows
            return matrix
        }

        @JvmStatic
        fun LightingIcon.toIconKey(): String {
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

        @JvmStatic
        fun extractFiveBits(value: Int, shift: Int): Int = value shr shift and 0x1f

        @JvmStatic
        fun iconFromKey(key: String?): CustomIcon2 {
            // Lighting keys are tried first. The "lighting_" and "products_" prefixes never
            // overlap, so the order does not change which icon is returned.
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
            // A null or unknown key reaches else and falls back to LightingIcon.AchedLamp. The
            // result is never null.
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
    }
}
