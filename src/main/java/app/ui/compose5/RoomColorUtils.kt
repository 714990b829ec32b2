@file:JvmName("RoomColorUtils")

package app.ui.compose5

import app.R
import android.view.View
import collections.ArrayBackedList
import com.selravik.system2.domain.model.units.RoomColor
import owners.ViewTreeOwner
import runtime.Composer
import theme.ColorResources

fun rangeEquals(values: Array<Any?>, start: Int, count: Int, list: List<Any?>): Boolean {
    // Sizes are checked first so the loop never reads past the end of list; values must hold at
    // least start + count elements.
    if (count != list.size) return false
    for (index in 0 until count) {
        if (values[start + index] != list[index]) return false
    }
    return true
}

fun rangeToString(values: Array<Any?>, start: Int, count: Int, collection: ArrayBackedList<*>): String {
    // The initial capacity assumes about three characters per element plus the brackets, and the
    // builder grows if that is short.
    val sb = StringBuilder(2 + count * 3)
    sb.append("[")
    for (index in 0 until count) {
        if (index > 0) sb.append(", ")
        val v = values[start + index]
        // Appending the collection itself would call its own toString again, so a self-reference
        // is written as a fixed label.
        if (v === collection) sb.append("(this Collection)") else sb.append(v)
    }
    sb.append("]")
    return sb.toString()
}

fun clearRange(values: Array<Any?>, start: Int, end: Int) {
    // end is exclusive, and the references in that range are dropped.
    for (index in start until end) {
        values[index] = null
    }
}

fun setViewTag(view: View, tag: ViewTreeOwner?) {
    view.setTag(R.id.compose_view_saveable_id_tag, tag)
}

fun getColorValue(color: RoomColor, composer: Composer): Long {
    val impl = composer as Composer
    impl.startReplaceableGroup(-97384600)
    val c = ColorResources.color(impl, getColorResId(color)).value.toLong()
    impl.endReplaceableGroup()
    return c
}
