/*
 * Groups a device list by its one shared class, and offers helpers for 64-bit values. Two floats
 * are packed in one Long, x in the high 32 bits and y in the low 32.
 */
@file:JvmName("PackedFloats")

package app.ui.compose5

import app.device.model.AirPurifier
import app.device.model.Blind
import app.device.model.Light
import app.device.model.Outlet
import app.device.model.ProductSummary
import app.device.model.Speaker
import androidx.compose.ui.util.unpackFloat1
import androidx.compose.ui.util.unpackFloat2

// Devices are only grouped when every entry has the same class; mixed lists give no items.
fun List<ProductSummary>.groupDevicesByType(
): List<*> = if (map { it.javaClass }.toSet().size == 1) {
    // An empty list yields an empty class set, so it takes the else branch, and first() here never
    // sees an empty list.
    when (first()) {
        is Light -> filterIsInstance<Light>().toggleAll()
        is Outlet -> filterIsInstance<Outlet>().outletGroupItems()
        is AirPurifier -> filterIsInstance<AirPurifier>().airPurifierGroupItems()
        is Blind -> filterIsInstance<Blind>().blindGroupItems()
        is Speaker -> filterIsInstance<Speaker>().speakerGroupItems()
        else -> throw NoWhenBranchMatchedException()
    }
} else {
    emptyList<Any>()
}

// Reads the bits of n as an unsigned value.
fun unpackToDouble(n: Long): Double {
    // The split keeps the high part below 2^53 so it converts exactly. Example: 4097 gives 2*2048
    // + 1.
    val noffset = n ushr 11
    val foffset = n and 0x7FF
    return noffset.toDouble() * 2048.0 + foffset.toDouble()
}

fun packFloats(x: Float, y: Float): Long {
    val xb = x.toRawBits().toLong()
    // The mask stops a negative y bit pattern from sign-extending over x's high bits.
    val yb = y.toRawBits().toLong() and 0xFFFFFFFF
    return (xb shl 32) or yb
}

inline fun isPackedFinite(r: Long): Boolean {
    val x = unpackFloat1(r)
    val y = unpackFloat2(r)
    return !x.isInfinite() && !x.isNaN() && !y.isInfinite() && !y.isNaN()
}


/**
 * This compares the whole Long, so only the exact bit pattern packFloats makes from two Float.NaN
 * values counts as equal.
 */
inline fun isNotZeroPacked(packed: Long) = packed != packFloats(Float.NaN, Float.NaN)
