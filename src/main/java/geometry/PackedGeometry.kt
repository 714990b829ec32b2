package geometry

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.RoundRect

/**
 * The coordinates of Compose's packed geometry values as the files read them: an offset, a size
 * or a corner radius packs its first float in the high 32 bits and its second in the low 32 bits.
 */
object OffsetMath {
    fun x(packed: Long): Float = Float.fromBits((packed ushr 32).toInt())

    fun y(packed: Long): Float = Float.fromBits(packed.toInt())
}

/** Width and height of a packed size. */
object SizeMath {
    fun width(packed: Long): Float = Float.fromBits((packed ushr 32).toInt())

    fun height(packed: Long): Float = Float.fromBits(packed.toInt())
}

/** Horizontal and vertical radius of a packed corner radius. */
object CornerMath {
    fun x(packed: Long): Float = Float.fromBits((packed ushr 32).toInt())

    fun y(packed: Long): Float = Float.fromBits(packed.toInt())
}

/** A rounded rectangle from its edges and its four packed corner radii, clockwise from top left. */
fun RoundBox(
    left: Float,
    top: Float,
    right: Float,
    bottom: Float,
    topLeft: Long,
    topRight: Long,
    bottomRight: Long,
    bottomLeft: Long,
): RoundRect = RoundRect(
    left, top, right, bottom,
    corner(topLeft), corner(topRight), corner(bottomRight), corner(bottomLeft),
)

private fun corner(packed: Long): CornerRadius = CornerRadius(CornerMath.x(packed), CornerMath.y(packed))
