package app.ui.overlay

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathOperation

/**
 * The tap position and the path combine in the forms PathHitTester.java calls: Compose names both
 * members in a form Java can't call (a boxed value class, a PathOperation parameter).
 */
object PathHitForms {
    /** The packed value of a boxed tap position: x in the high 32 bits, y in the low ones. */
    @JvmStatic
    fun packed(offset: Any): Long = (offset as Offset).let {
        (it.x.toRawBits().toLong() shl 32) or (it.y.toRawBits().toLong() and 0xFFFFFFFFL)
    }

    /** Sets [target] to [path1] combined with [path2] by [operation] (0 difference, 1 intersect, 2 union, 3 xor, 4 reverse difference). */
    @JvmStatic
    fun op(target: Path, path1: Path, path2: Path, operation: Int): Boolean = target.op(
        path1,
        path2,
        when (operation) {
            0 -> PathOperation.Difference
            1 -> PathOperation.Intersect
            2 -> PathOperation.Union
            3 -> PathOperation.Xor
            else -> PathOperation.ReverseDifference
        },
    )
}
