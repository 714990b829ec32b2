// The library-copy function of CircadianComposables (app.ui.compose5), kept for reference, not compiled: a
// copy of Compose's semantics-node geometry check over a shrunk class of another build (y1.p_2, its e().a() position).
package app.ui.compose5

import androidx.compose.ui.geometry.Offset
import kotlin.math.abs

private class CircadianComposablesLibraryCopies {
/**
 * Returns true for fewer than two points. Otherwise it sums the absolute x and y steps between
 * neighbours and is true when the total y change is smaller. For example, (0,0),(10,2),(20,3)
 * gives (20,3), which is true.
 */
fun hasClosePoints(data: ArrayList<y1.p_2>): Boolean {
    val size = data.size
    if (size < 2) {
        return true
    }
    val tempList: List<Offset> = if (data.size == 0 || data.size == 1) emptyList() else {
        val array = ArrayList<Offset>()
        var _data = data[0]
        val bumpPack = data.lastIndex
        for (index in 0 until bumpPack) {
            val _iData = data[index + 1]
            val offset5 = Offset(
                abs(_data.e().a().x - _iData.e().a().x),
                abs(_data.e().a().y - _iData.e().a().y),
            )
            array.add(offset5)
            _data = _iData
        }
        array
    }
    val h = if (tempList.size == 1) tempList[0]
    else if (tempList.isEmpty()) {
        throw UnsupportedOperationException("Empty collection can't be reduced.")
    } else {
        var _imaxList = tempList[0]
        val n = tempList.lastIndex
        for (temp in 1..n) {
            val currentOffset = tempList[temp]
            val operation = _imaxList + currentOffset
            _imaxList = operation
        }
        _imaxList
    }
    // The comparison is strict, so equal totals return false.
    return h.y < h.x
}
}
