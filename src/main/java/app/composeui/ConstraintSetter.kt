package app.composeui

import androidx.constraintlayout.compose.ConstrainScope
import T1.j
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
                scope.e.linkTo(holder.d)
                scope.d.linkTo(holder.c)
                scope.g.linkTo(holder.f)
                scope.f.linkTo(holder.e)
                scope.a(
                    j("spread")
                )
            }

            else -> {
                // Links three sides with Dimens.margin and sets no chain; mask 4 rather than 6
                // marks a different set of defaulted arguments.
                val margin = Dimens.margin
                scope.e.linkTo(holder.d, margin)
                scope.f.linkTo(holder.e, margin)
                scope.g.linkTo(holder.f, margin)
            }
        }
    }
}
