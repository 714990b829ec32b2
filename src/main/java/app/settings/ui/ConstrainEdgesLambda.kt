package app.settings.ui

import com.google.android.gms.internal.measurement.H1_2
import kotlin.jvm.functions.Function1
import androidx.constraintlayout.compose.ConstrainScope

/**
 * Links the end, top and bottom of a constrained item to its parent.
 */
object ConstrainEdgesLambda : Function1 {
    /**
     * End, top and bottom are linked with zero margin; the start edge is left unset here.
     */
    override fun invoke(input: Any?): Any? {
        val scope = input as ConstrainScope
        val parent = scope.c
        val parentEnd = parent.e
        U3.c_2.c1(scope.f, parentEnd, 0.0f, 6)
        val parentTop = parent.d
        H1_2.H(scope.e, parentTop, 0.0f, 6)
        val parentBottom = parent.f
        H1_2.H(scope.g, parentBottom, 0.0f, 6)
        return Unit
    }
}
