/*
 * Measures the child with the incoming constraints unchanged, then reports a size that is at least
 * the converted minimum on each axis. For example, a child 30 pixels wide with a minimum width
 * that converts to 48 reports a width of 48. Equality and hashing use both minimums.
 */
package focus

import H0.I0_2
import q1.I_2
import q1.K_2
import q1.L_2
import q1.v_2
import kotlin.math.max
import androidx.compose.ui.unit.Dp

/**
 * Layout modifier that measures its content and grows it to at least
 * [minWidth] x [minHeight] dp.
 */
internal class MinSizeLayout(
    private val minWidth: Float,
    private val minHeight: Float,
) : v_2 {

    override fun e(l: L_2, measurable: I_2, constraints: Long): K_2 {
        val placeable = measurable.x(constraints)
        val width = max(placeable.A, l.h0(minWidth))
        val height = max(placeable.X, l.h0(minHeight))
        return l.c0(width, height, emptyMap(), I0_2(width, placeable, height, 1))
    }

    override fun equals(other: Any?): Boolean {
        val that = other as? MinSizeLayout ?: return false
        return N1.e.a(minHeight, that.minHeight) && N1.e.a(minWidth, that.minWidth)
    }

    override fun hashCode(): Int = m0.c_2.c(minWidth, 713, 31) + minHeight.hashCode()
}
