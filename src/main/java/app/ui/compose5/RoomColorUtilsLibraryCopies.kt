package app.ui.compose5

// The library-copy functions of RoomColorUtils.kt (with their imports), kept for reference, not compiled:
// rangeToString is the Kotlin standard library's array-backed list toString (over its shrunk ArrayBackedList) and
// setViewTag Compose UI's saveable-state tag on a view (over its shrunk ViewTreeOwner); no app file calls them.

import android.view.View
import app.R
import collections.ArrayBackedList
import owners.ViewTreeOwner

private class RoomColorUtilsLibraryCopies {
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

fun setViewTag(view: View, tag: ViewTreeOwner?) {
    view.setTag(R.id.compose_view_saveable_id_tag, tag)
}
}
