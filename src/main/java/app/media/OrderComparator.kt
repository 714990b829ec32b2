package app.media

import android.graphics.RectF
import android.util.Rational
import com.selravik.system2.data.model.dto.room.RoomDTO
import java.util.Comparator

/**
 * Comparator whose ordering depends on [mode]:
 * - 0 orders aspect ratios by how well their rectangles cover the target rectangle.
 * - 1 orders rooms by their position in the reference list, with the target room first.
 * - any other value orders measurement values, using the target function when one is set.
 */
class OrderComparator : Comparator<Any> {
    /**
     * mode picks the branch of compare, and target and reference are cast only there. Wrong types
     * for a mode fail with ClassCastException at compare time.
     */
    private val mode: Int
    private val target: Any?
    private val reference: Any?

    constructor(mode: Int, target: Any?, reference: Any?) {
        this.mode = mode
        this.target = target
        this.reference = reference
    }

    constructor(targetRatio: Rational, referenceRatio: Rational?) {
        mode = 0
        // Without a reference ratio, 4:3 is used. It must be assigned before the next line,
        // because fitRect reads it.
        reference = referenceRatio ?: Rational(4, 3)
        target = fitRect(targetRatio)
    }

    override fun compare(lhs: Any, rhs: Any): Int {
        return when (mode) {
            0 -> {
                val lhsRatio = lhs as Rational
                val rhsRatio = rhs as Rational
                // Equal ratios return 0 early and skip the rectangle math.
                if (lhsRatio == rhsRatio) {
                    return 0
                }

                val lhsRect = fitRect(lhsRatio)
                val rhsRect = fitRect(rhsRatio)
                val targetRect = target as RectF

                // Rectangles that fully cover the target rectangle are put in front.
                val lhsValid = lhsRect.width() >= targetRect.width() && lhsRect.height() >= targetRect.height()
                val rhsValid = rhsRect.width() >= targetRect.width() && rhsRect.height() >= targetRect.height()
                if (lhsValid && rhsValid) {
                    // Both cover the target: compare their areas.
                    val compareArea = lhsRect.width() * lhsRect.height() - rhsRect.width() * rhsRect.height()
                    // Among covering rectangles the smaller area sorts first, so the tightest
                    // cover leads.
                    Math.signum(compareArea).toInt()
                } else if (lhsValid) {
                    -1
                } else if (rhsValid) {
                    1
                } else {
                    // Neither covers the target: the larger overlap with the target comes first.
                    val lhsArea = overlapArea(lhsRect, targetRect)
                    val rhsArea = overlapArea(rhsRect, targetRect)
                    -Math.signum(lhsArea - rhsArea).toInt()
                }
            }
            1 -> {
                val room = lhs as RoomDTO
                val selectedRoom = target as RoomDTO?
                val order = reference as List<*>
                // The selected room gets -1 and sorts ahead of every listed room. A room absent
                // from the list also gets -1 from indexOf and ties with it.
                val lhsIndex = if (selectedRoom?.id == room.id) -1 else order.indexOf(room)
                val otherRoom = rhs as RoomDTO
                compareValues(
                    lhsIndex,
                    if (selectedRoom?.id != otherRoom.id) order.indexOf(otherRoom) else -1
                )
            }
            // Any other mode orders Play services measurement values: that branch copies the
            // library's code under shrunk names and is kept in OrderComparatorLibraryCopies; the app
            // orders only aspect ratios (0) and rooms (1).
            else -> error("OrderComparator: mode $mode is a library copy (OrderComparatorLibraryCopies)")
        }
    }

    /**
     * With reference 4:3, a 16:9 ratio fits 4 × 2.25, 1:1 fits 3 × 3, and 4:3 fits 4 × 3.
     */
    private fun fitRect(rational: Rational): RectF {
        val referenceRatio = reference as Rational
        return when {
            // Ratios are compared as floats, so 8:6 also matches 4:3 and gets the 4 × 3 size.
            rational.toFloat() == referenceRatio.toFloat() -> {
                // A matching aspect ratio takes the reference ratio's own size.
                RectF(
                    0F,
                    0F,
                    referenceRatio.numerator.toFloat(),
                    referenceRatio.denominator.toFloat()
                )
            }
            rational.toFloat() > referenceRatio.toFloat() -> {
                // For the larger aspect ratio, the width matches the reference ratio.
                RectF(
                    0F,
                    0F,
                    referenceRatio.numerator.toFloat(),
                    referenceRatio.numerator.toFloat() * rational.denominator / rational.numerator
                )
            }
            else -> {
                // For the smaller aspect ratio, the height matches the reference ratio.
                RectF(
                    0F,
                    0F,
                    referenceRatio.denominator.toFloat() * rational.numerator / rational.denominator,
                    referenceRatio.denominator.toFloat()
                )
            }
        }
    }

    /**
     * Both rectangles start at the origin, so the overlap is the smaller width times the smaller
     * height. For 4 × 2.25 and 3 × 3 that gives 3 × 2.25 = 6.75.
     */
    private fun overlapArea(source: RectF, target: RectF): Float {
        val left = if (source.width() < target.width()) source.width() else target.width()
        val top = if (source.height() < target.height()) source.height() else target.height()
        return left * top
    }
}
