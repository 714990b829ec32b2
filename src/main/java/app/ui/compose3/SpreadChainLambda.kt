package app.ui.compose3

import androidx.constraintlayout.compose.ConstrainedLayoutReference
import constraints.ConstraintScope
import constraints.DimensionGroup
import app.core.HashHelper
import app.core2.ConstraintLinker
import app.tokens.Dimens
import com.google.android.gms.internal.measurement.H1_2

/**
 * Ids 0, 3 and 5 give the narrow-gap layout, which joins the dimension group "spread". Ids 1, 2, 4
 * and any other id give the wide-gap layout, which links the end through the helpers with
 * "spread".
 */
class SpreadChainLambda(
    val firstAnchor: ConstrainedLayoutReference,
    val secondAnchor: ConstrainedLayoutReference,
    val thirdAnchor: ConstrainedLayoutReference,
    val id: Int,
) : Function1<Any, Any> {
    override fun invoke(arg: Any): Any {
        // The cast comes before the switch, so every id requires a ConstraintScope argument.
        val constraintscope = arg as ConstraintScope
        when (this.id) {
            // ContentSlotLambda's first variant uses this id and passes the message layout, status
            // icon and switch refs in that order.
            0 -> {
                // Between the three references with the narrow gap, width spread
                val start = constraintscope.start
                val first = this.firstAnchor
                // Read once, so the start, top and bottom links all use the same gap.
                val narrowGap = Dimens.narrowGap
                val afterAnchor = first.afterAnchor
                H1_2.H(start, afterAnchor, narrowGap, 4)
                val top = constraintscope.top
                val endAnchor = this.secondAnchor.endAnchor
                // Each link pairs with the constructor argument in the same position, so callers
                // must pass the references in that order.
                ConstraintLinker.linkTo(top, endAnchor, narrowGap, 4)
                val bottom = constraintscope.bottom
                val beforeAnchor = this.thirdAnchor.beforeAnchor
                ConstraintLinker.linkTo(bottom, beforeAnchor, narrowGap, 4)
                constraintscope.add(DimensionGroup("spread"))
            }
            1 -> {
                // Between the references with the wide gap, stretched to the reference's end
                val top1 = constraintscope.top
                val endAnchor1 = this.firstAnchor.endAnchor
                val wideGap = Dimens.wideGap
                // Top and bottom share wideGap, while the start link below uses margin 0.
                ConstraintLinker.linkTo(top1, endAnchor1, wideGap, 4)
                val bottom1 = constraintscope.bottom
                val beforeAnchor1 = this.secondAnchor.beforeAnchor
                ConstraintLinker.linkTo(bottom1, beforeAnchor1, wideGap, 4)
                val start2 = constraintscope.start
                val afterAnchor1 = this.thirdAnchor.afterAnchor
                H1_2.H(start2, afterAnchor1, 0.0f, 6)
                // The end is taken from this scope's own reference, not from the three anchors
                // passed in.
                val afterAnchor2 = constraintscope.reference.afterAnchor
                constraintscope.add(
                    HashHelper.linkWithDimension(constraintscope.helpers, afterAnchor2, 0.0f, 6, "spread")
                )
            }
            // Same steps as id 1.
            2 -> {
                val top2 = constraintscope.top
                val endAnchor2 = this.firstAnchor.endAnchor
                val wideGap1 = Dimens.wideGap
                ConstraintLinker.linkTo(top2, endAnchor2, wideGap1, 4)
                val bottom2 = constraintscope.bottom
                val beforeAnchor2 = this.secondAnchor.beforeAnchor
                ConstraintLinker.linkTo(bottom2, beforeAnchor2, wideGap1, 4)
                val start3 = constraintscope.start
                val afterAnchor3 = this.thirdAnchor.afterAnchor
                H1_2.H(start3, afterAnchor3, 0.0f, 6)
                val afterAnchor4 = constraintscope.reference.afterAnchor
                constraintscope.add(
                    HashHelper.linkWithDimension(constraintscope.helpers, afterAnchor4, 0.0f, 6, "spread")
                )
            }
            // Same steps as id 0.
            3 -> {
                val start4 = constraintscope.start
                val first1 = this.firstAnchor
                val narrowGap1 = Dimens.narrowGap
                val afterAnchor5 = first1.afterAnchor
                H1_2.H(start4, afterAnchor5, narrowGap1, 4)
                val top3 = constraintscope.top
                val endAnchor3 = this.secondAnchor.endAnchor
                ConstraintLinker.linkTo(top3, endAnchor3, narrowGap1, 4)
                val bottom3 = constraintscope.bottom
                val beforeAnchor3 = this.thirdAnchor.beforeAnchor
                ConstraintLinker.linkTo(bottom3, beforeAnchor3, narrowGap1, 4)
                constraintscope.add(DimensionGroup("spread"))
            }
            // Same steps as id 1.
            4 -> {
                val top4 = constraintscope.top
                val endAnchor4 = this.firstAnchor.endAnchor
                val wideGap2 = Dimens.wideGap
                ConstraintLinker.linkTo(top4, endAnchor4, wideGap2, 4)
                val bottom4 = constraintscope.bottom
                val beforeAnchor4 = this.secondAnchor.beforeAnchor
                ConstraintLinker.linkTo(bottom4, beforeAnchor4, wideGap2, 4)
                val start5 = constraintscope.start
                val afterAnchor6 = this.thirdAnchor.afterAnchor
                H1_2.H(start5, afterAnchor6, 0.0f, 6)
                val afterAnchor7 = constraintscope.reference.afterAnchor
                constraintscope.add(
                    HashHelper.linkWithDimension(constraintscope.helpers, afterAnchor7, 0.0f, 6, "spread")
                )
            }
            // Same steps as id 0; ContentSlotLambda's second variant uses this id.
            5 -> {
                val start6 = constraintscope.start
                val first2 = this.firstAnchor
                val narrowGap2 = Dimens.narrowGap
                val afterAnchor8 = first2.afterAnchor
                H1_2.H(start6, afterAnchor8, narrowGap2, 4)
                val top5 = constraintscope.top
                val endAnchor5 = this.secondAnchor.endAnchor
                ConstraintLinker.linkTo(top5, endAnchor5, narrowGap2, 4)
                val bottom5 = constraintscope.bottom
                val beforeAnchor5 = this.thirdAnchor.beforeAnchor
                ConstraintLinker.linkTo(bottom5, beforeAnchor5, narrowGap2, 4)
                constraintscope.add(DimensionGroup("spread"))
            }
            else -> {
                val top6 = constraintscope.top
                val endAnchor6 = this.firstAnchor.endAnchor
                val wideGap3 = Dimens.wideGap
                ConstraintLinker.linkTo(top6, endAnchor6, wideGap3, 4)
                val bottom6 = constraintscope.bottom
                val beforeAnchor6 = this.secondAnchor.beforeAnchor
                ConstraintLinker.linkTo(bottom6, beforeAnchor6, wideGap3, 4)
                val start7 = constraintscope.start
                val afterAnchor9 = this.thirdAnchor.afterAnchor
                H1_2.H(start7, afterAnchor9, 0.0f, 6)
                val afterAnchor10 = constraintscope.reference.afterAnchor
                constraintscope.add(
                    HashHelper.linkWithDimension(constraintscope.helpers, afterAnchor10, 0.0f, 6, "spread")
                )
            }
        }
        return kotlin.Unit
    }
}
