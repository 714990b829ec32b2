package app.compose.unit

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType

/**
 * TextUnit helpers for Java code that holds a TextUnit in its packed Long form (the generated
 * equals, hashCode and toString of app.studio.track.ScaleProps).
 */
object TextUnitUtils {

    /** The unit types by the number a packed TextUnit keeps in bits 32-39: unspecified, sp, em. */
    @JvmField
    val TYPES: Array<TextUnitType> = arrayOf(TextUnitType.Unspecified, TextUnitType.Sp, TextUnitType.Em)

    /** Whether the packed units [first] and [second] are the same TextUnit. */
    @JvmStatic
    fun equal(first: Long, second: Long): Boolean = first == second

    /** The packed unit's text form, as TextUnit prints it ("14.0.sp", "Unspecified" ...). */
    @JvmStatic
    fun asString(packed: Long): String {
        val type = TYPES.getOrNull(((packed ushr 32) and 0xFF).toInt()) ?: return "Invalid"
        return TextUnit(Float.fromBits(packed.toInt()), type).toString()
    }
}
