/*
 * Supplies a ConstraintLayout constrainAs block as a Function1 object picked by an integer
 * variant; the companion holds the two shared instances.
 */
package app.dashboard.messagecenter

import androidx.constraintlayout.compose.ConstrainScope

class ConstraintBlock(
    private val variant: Int
) : Function1<ConstrainScope, Unit> {

    companion object {
        val FIRST_VARIANT = ConstraintBlock(0)
        val SECOND_VARIANT = ConstraintBlock(1)
    }

    // Centers horizontally in the parent; variant 0 pins to the top, otherwise to the bottom
    override fun invoke(constrainAs: ConstrainScope) {
        // Any variant other than 0 takes the else branch, so SECOND_VARIANT (1) pins to the
        // bottom; both branches link start and end alike.
        when (variant) {
            0 -> {
                constrainAs.start.linkTo(constrainAs.parent.start)
                constrainAs.end.linkTo(constrainAs.parent.end)
                constrainAs.top.linkTo(constrainAs.parent.top)
            }

            else -> {
                constrainAs.bottom.linkTo(constrainAs.parent.bottom)
                constrainAs.start.linkTo(constrainAs.parent.start)
                constrainAs.end.linkTo(constrainAs.parent.end)
            }
        }
    }
}
