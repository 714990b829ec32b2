@file:JvmName("RoomColorUtils")

package app.ui.compose5

import app.R
import android.view.View
import collections.ArrayBackedList
import com.selravik.system2.domain.model.units.RoomColor
import owners.ViewTreeOwner
import androidx.compose.runtime.Composer
import app.ui.common.ColorResources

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

fun getColorResId(color: RoomColor): Int {
    // The when is exhaustive, so a new RoomColor entry will not compile until it is mapped here.
    return when (color) {
        RoomColor.Beige1 -> 2131099823
        RoomColor.Beige3 -> 2131099825
        RoomColor.Beige4 -> 2131099827
        RoomColor.Blue52 -> 2131099829
        RoomColor.Blue58 -> 2131099831
        RoomColor.Blue60 -> 2131099833
        RoomColor.Blue63 -> 2131099835
        RoomColor.Brown41 -> 2131099837
        RoomColor.Green63 -> 2131099839
        RoomColor.Green65 -> 2131099841
        RoomColor.Green66 -> 2131099843
        RoomColor.Lilac3 -> 2131099845
        // Missing shares the Green65 resource.
        RoomColor.Missing -> 2131099841
        RoomColor.NCS1020 -> 2131100533
        RoomColor.NCS4010 -> 2131100535
        RoomColor.Orange11 -> 2131099847
        RoomColor.Pantone522 -> 2131100543
        RoomColor.Pantone94 -> 2131100547
        RoomColor.Pantone23 -> 2131100545
        RoomColor.Pink4 -> 2131099849
        RoomColor.Pink6 -> 2131099851
        RoomColor.Pink8 -> 2131099853
        RoomColor.Red39 -> 2131099855
        RoomColor.Turquoise5 -> 2131099857
        RoomColor.White20 -> 2131099859
        RoomColor.Yellow24 -> 2131099861
        RoomColor.Yellow27 -> 2131099863
        RoomColor.Yellow28 -> 2131099865
        RoomColor.Yellow30 -> 2131099867
        RoomColor.Yellow31 -> 2131099869
    }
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
