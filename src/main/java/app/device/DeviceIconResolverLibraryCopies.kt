// The library-copy members of DeviceIconResolver, kept for reference, not compiled (outside the build).
// They copy measurement flags, Compose gradient brushes, AppCompat menu callbacks, GMS and crypto code under shrunk names, and overrides the real interfaces lack.
package app.device

import G1.p_2
import M7.a_2
import X5.B_2
import X5.F_2
import b6.b_2
import b6.r_2
import com.google.android.gms.internal.measurement.K3_2
import com.google.android.gms.internal.measurement.P2_2
import com.google.android.gms.internal.measurement.R2_2
import com.google.android.gms.internal.measurement.c4_2
import com.google.android.gms.internal.measurement.e4_2
import com.google.android.gms.internal.measurement.m3
import com.google.android.gms.internal.measurement.o3_2
import app.graphics.D_2
import i7.h_2
import q.k_2
import q.v_2

private class DeviceIconResolverLibraryCopies(@JvmField val variant: Int) : F_2<Any>, p_2, h_2<Any>, a_2, v_2, b_2<Any?> {

    /**
     * Both arguments are ignored. This constructor always yields variant 21.
     */
    constructor(first: B_2, second: B_2) : this(21)

    // From the companion object:
        // Bits 2 and 4 of defaultsMask reset startX and endX to their defaults.
        @JvmStatic
        fun horizontalGradient(colors: List<t_2>, startX: Float, endX: Float, defaultsMask: Int): D_2 {
            // An unset end defaults to positive infinity, meaning the gradient runs to the far
            // edge.
            val end = if ((defaultsMask and 4) != 0) Float.POSITIVE_INFINITY else endX
            // Horizontal gradients put the value in the first argument of M3_2.a and 0 in the
            // second. verticalGradientOfStops uses the reverse order.
            val startOffset = M3_2.a(if ((defaultsMask and 2) != 0) 0.0f else startX, 0.0f)
            val endOffset = M3_2.a(end, 0.0f)
            return D_2(colors, null, startOffset, endOffset, 0)
        }

        @JvmStatic
        fun horizontalGradientOfStops(
            colorStops: Array<Pair<Float, t_2>>,
            startX: Float,
            endX: Float,
            defaultsMask: Int
        ): D_2 {
            val start = if ((defaultsMask and 2) != 0) 0.0f else startX
            val end = if ((defaultsMask and 4) != 0) Float.POSITIVE_INFINITY else endX
            return gradientOfStops(*colorStops, start = M3_2.a(start, 0.0f), end = M3_2.a(end, 0.0f), tileMode = 0)
        }

        @JvmStatic
        fun gradientOfStops(vararg colorStops: Pair<Float, t_2>, start: Long, end: Long, tileMode: Int): D_2 {
            // Colors and stops come from the same array in the same order, so index i of each list
            // belongs to the same pair (stop, color).
            val colors = colorStops.map { it.second }
            val stops = colorStops.map { it.first }
            return D_2(colors, stops, start, end, tileMode)
        }

        @JvmStatic
        fun verticalGradientOfStops(
            colorStops: Array<Pair<Float, t_2>>,
            startY: Float,
            endY: Float,
            defaultsMask: Int
        ): D_2 {
            val start = if ((defaultsMask and 2) != 0) 0.0f else startY
            val end = if ((defaultsMask and 4) != 0) Float.POSITIVE_INFINITY else endY
            // The value is the second argument here, the mirror of the horizontal versions.
            return gradientOfStops(*colorStops, start = M3_2.a(0.0f, start), end = M3_2.a(0.0f, end), tileMode = 0)
        }

    // Reads the measurement flag selected by variant.
    override fun a(): Any {
        // The secondary constructors set variant 25 or 21, so both fall through to the else
        // branch.
        return when (variant) {
            0 -> {
                P2_2.X.get()
                R2_2.e.a() as String
            }
            1 -> {
                m3.X.get()
                o3_2.a.a() as Boolean
            }
            2 -> {
                P2_2.X.get()
                (R2_2.M.a() as Long).toInt()
            }
            3 -> {
                K3_2.X.get()
                com.google.android.gms.internal.measurement.M3_2.a.a() as Boolean
            }
            4 -> {
                P2_2.X.get()
                (R2_2.U.a() as Long).toInt()
            }
            5 -> {
                c4_2.X.get()
                e4_2.a.a() as Boolean
            }
            else -> {
                P2_2.X.get()
                (R2_2.L.a() as Long).toInt()
            }
        }
    }

    override fun c(menu: k_2?, allMenusClosing: Boolean) {}

    @Throws(NoSuchAlgorithmException::class)
    override fun d(algorithm: String?, provider: Provider?): Any {
        return if (provider == null) Mac.getInstance(algorithm) else Mac.getInstance(algorithm, provider)
    }

    override fun f(offset: Int): Int {
        // f undoes h for every input. For example, h(4) = 5 and f(5) = 4, while values up to 3
        // pass through both unchanged. h(f(x)) is not an identity, because f(4) = 4 and then h(4)
        // = 5.
        return if (offset > 4) offset - 1 else offset
    }

    override fun h(offset: Int): Int {
        return if (offset > 3) offset + 1 else offset
    }

    override fun i(container: r_2?): Any? {
        return null
    }

    override fun y(menu: k_2?): Boolean {
        // This always returns false.
        return false
    }
}
