/*
 * Compares or nulls out slices of an Any? array, and reads a RoomColor's color resource inside a
 * replaceable group.
 */
@file:JvmName("RoomColorUtils")

package app.ui.compose5

import app.R
import android.view.View
import com.selravik.system2.domain.model.units.RoomColor
import runtime.Composer
import theme.ColorResources

fun rangeEquals(values: Array<Any?>, start: Int, count: Int, list: List<Any?>): Boolean {
    // A size mismatch returns false at once. Elements are compared with equals.
    if (count != list.size) return false
    for (index in 0 until count) {
        if (values[start + index] != list[index]) return false
    }
    return true
}

fun clearRange(values: Array<Any?>, start: Int, end: Int) {
    // end is exclusive.
    for (index in start until end) {
        values[index] = null
    }
}

fun getColorValue(color: RoomColor, composer: Composer): Long {
    val impl = composer as Composer
    impl.startReplaceableGroup(-97384600)
    val c = ColorResources.color(impl, getColorResId(color)).value.toLong()
    impl.endReplaceableGroup()
    return c
}
