package fenneto.ui

import androidx.compose.ui.geometry.Offset
import kotlin.math.pow

/** x of the cubic Bezier p0..p3 at parameter t, minus x (zero where the curve crosses x). */
internal fun cubicBezierXDelta(p0: Offset, p1: Offset, p2: Offset, p3: Offset, x: Double, t: Double): Double =
    (1 - t).pow(3) * p0.x + 3 * (1 - t).pow(2) * t * p1.x + 3 * (1 - t) * t.pow(2) * p2.x + t.pow(3) * p3.x - x
