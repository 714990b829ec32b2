package app.composeui

import androidx.constraintlayout.compose.ConstrainScope
import T1.j
import com.google.android.gms.internal.measurement.H1_2
import app.core2.ConstraintLinker
import app.tokens.Dimens

// constrainAs blocks; the last argument of each link call is the default-argument mask.
class ConstraintSetter(
    private val variant: Int
) : Function1<ConstrainScope, Unit> {
    /**
     * Shared instances; any variant other than 0 behaves like center.
     */
    companion object {
        val spread = ConstraintSetter(0)
        val center = ConstraintSetter(1)
    }

    override fun invoke(scope: ConstrainScope) {
        val holder = scope.c
        when (variant) {
            // Links four sides with zero margin, then applies the spread chain.
            0 -> {
                H1_2.H(
                    scope.e,
                    holder.d,
                    0f,
                    6
                )
                ConstraintLinker.linkVertical(scope.d, holder.c, 0f, 6)
                H1_2.H(scope.g, holder.f, 0f, 6)
                ConstraintLinker.linkVertical(scope.f, holder.e, 0f, 6)
                scope.a(
                    j("spread")
                )
            }

            else -> {
                // Links three sides with Dimens.margin and sets no chain; mask 4 rather than 6
                // marks a different set of defaulted arguments.
                val margin = Dimens.margin
                H1_2.H(
                    scope.e,
                    holder.d,
                    margin,
                    4
                )
                ConstraintLinker.linkVertical(scope.f, holder.e, margin, 4)
                H1_2.H(scope.g, holder.f, margin, 4)
            }
        }
    }
}
