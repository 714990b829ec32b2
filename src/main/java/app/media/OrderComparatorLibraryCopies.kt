// The library-copy branch of OrderComparator.compare, kept for reference, not compiled:
// it orders Play services measurement values under the library's shrunk names (n, t_2, j, N_2, U3.i_2).
package app.media

import com.google.android.gms.internal.measurement.N_2
import com.google.android.gms.internal.measurement.t_2
import java.util.Arrays

private class OrderComparatorLibraryCopies {
    private val mode: Int = 0
    private val target: Any? = null
    private val reference: Any? = null

    fun compare(lhs: Any, rhs: Any): Int {
        return when (mode) {
            else -> {
                val lhsValue = lhs as com.google.android.gms.internal.measurement.n
                val rhsValue = rhs as com.google.android.gms.internal.measurement.n
                // t_2 values sort after all others, and two t_2 values compare as equal.
                if (lhsValue is t_2) {
                    if (rhsValue !is t_2) 1 else 0
                } else if (rhsValue !is t_2) {
                    val function = target as com.google.android.gms.internal.measurement.j?
                    if (function == null) {
                        lhsValue.m().compareTo(rhsValue.m())
                    } else {
                        val values = Arrays.asList(lhsValue, rhsValue)
                        // With a function set, it is applied to both values and its numeric result
                        // becomes the comparison.
                        N_2.a(function.a(reference as U3.i_2, values).d()).toInt()
                    }
                } else {
                    -1
                }
            }
        }
    }
}
