/*
 * Positions one child of a ConstraintLayout relative to three captured references, with one of two
 * placements chosen by id. Ids 0, 3 and 5 put the child's start after the first reference's end
 * and fit it vertically between the second's bottom and the third's top, all with
 * Dimens.narrowGap. Ids 1, 2, 4 and any other id fit it between the first's bottom and the
 * second's top with Dimens.wideGap and stretch it from the third's end to the parent's end. Every
 * id sets the width to fillToConstraints and returns Unit.
 */
package app.ui.compose3

import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstrainScope as ConstraintScope
import androidx.constraintlayout.compose.Dimension
import app.core.HashHelper
import app.tokens.Dimens
import app.core2.ConstraintLinker
import com.google.android.gms.internal.measurement.H1_2

/**
 * The role of each reference depends on id: firstAnchor gives the start edge in the narrow
 * placement but the top edge in the wide one, and thirdAnchor gives the bottom edge in the narrow
 * placement but the start edge in the wide one.
 */
class SpreadChainLambda(
    val firstAnchor: ConstrainedLayoutReference,
    val secondAnchor: ConstrainedLayoutReference,
    val thirdAnchor: ConstrainedLayoutReference,
    val id: Int,
) : Function1<Any, Any> {
    override fun invoke(arg: Any): Any {
        // The cast happens before dispatch, so every id needs a ConstrainScope, and anything else
        // throws ClassCastException.
        val constraintscope = arg as ConstraintScope
        when (this.id) {
            0 -> {
                // Between the three references with the narrow gap, width spread
                val start = constraintscope.start
                // With ContentSlotLambda's arguments ref3, ref4 and ref6, the label starts one
                // narrow gap after ref3's end and sits between ref4's bottom and ref6's top.
                val first = this.firstAnchor
                val narrowGap = Dimens.narrowGap
                val afterAnchor = first.end
                start.linkTo(afterAnchor, narrowGap)
                val top = constraintscope.top
                val endAnchor = this.secondAnchor.bottom
                // Top and bottom are linked with the same gap, so when the space is taller than
                // the child it is centred between the two anchors under ConstraintLayout's default
                // bias.
                top.linkTo(endAnchor, narrowGap)
                val bottom = constraintscope.bottom
                val beforeAnchor = this.thirdAnchor.top
                bottom.linkTo(beforeAnchor, narrowGap)
                constraintscope.width = Dimension.fillToConstraints
            }
            1 -> {
                // Between the references with the wide gap, stretched to the reference's end
                val top1 = constraintscope.top
                val endAnchor1 = this.firstAnchor.bottom
                val wideGap = Dimens.wideGap
                top1.linkTo(endAnchor1, wideGap)
                val bottom1 = constraintscope.bottom
                val beforeAnchor1 = this.secondAnchor.top
                bottom1.linkTo(beforeAnchor1, wideGap)
                val start2 = constraintscope.start
                val afterAnchor1 = this.thirdAnchor.end
                // Start is linked with no margin, unlike top and bottom; with the end tied to the
                // parent's end, fillToConstraints makes the width span from thirdAnchor's end to
                // the parent's end.
                start2.linkTo(afterAnchor1)
                val afterAnchor2 = constraintscope.parent.end
                constraintscope.end.linkTo(afterAnchor2)
                constraintscope.width = Dimension.fillToConstraints
            }
            // Same placement as id 1.
            2 -> {
                val top2 = constraintscope.top
                val endAnchor2 = this.firstAnchor.bottom
                val wideGap1 = Dimens.wideGap
                top2.linkTo(endAnchor2, wideGap1)
                val bottom2 = constraintscope.bottom
                val beforeAnchor2 = this.secondAnchor.top
                bottom2.linkTo(beforeAnchor2, wideGap1)
                val start3 = constraintscope.start
                val afterAnchor3 = this.thirdAnchor.end
                start3.linkTo(afterAnchor3)
                val afterAnchor4 = constraintscope.parent.end
                constraintscope.end.linkTo(afterAnchor4)
                constraintscope.width = Dimension.fillToConstraints
            }
            // Same placement as id 0.
            3 -> {
                val start4 = constraintscope.start
                val first1 = this.firstAnchor
                val narrowGap1 = Dimens.narrowGap
                val afterAnchor5 = first1.end
                start4.linkTo(afterAnchor5, narrowGap1)
                val top3 = constraintscope.top
                val endAnchor3 = this.secondAnchor.bottom
                top3.linkTo(endAnchor3, narrowGap1)
                val bottom3 = constraintscope.bottom
                val beforeAnchor3 = this.thirdAnchor.top
                bottom3.linkTo(beforeAnchor3, narrowGap1)
                constraintscope.width = Dimension.fillToConstraints
            }
            // Same placement as id 1.
            4 -> {
                val top4 = constraintscope.top
                val endAnchor4 = this.firstAnchor.bottom
                val wideGap2 = Dimens.wideGap
                top4.linkTo(endAnchor4, wideGap2)
                val bottom4 = constraintscope.bottom
                val beforeAnchor4 = this.secondAnchor.top
                bottom4.linkTo(beforeAnchor4, wideGap2)
                val start5 = constraintscope.start
                val afterAnchor6 = this.thirdAnchor.end
                start5.linkTo(afterAnchor6)
                val afterAnchor7 = constraintscope.parent.end
                constraintscope.end.linkTo(afterAnchor7)
                constraintscope.width = Dimension.fillToConstraints
            }
            // Same placement as id 0; the second branch of ContentSlotLambda uses this id for its
            // label.
            5 -> {
                val start6 = constraintscope.start
                val first2 = this.firstAnchor
                val narrowGap2 = Dimens.narrowGap
                val afterAnchor8 = first2.end
                start6.linkTo(afterAnchor8, narrowGap2)
                val top5 = constraintscope.top
                val endAnchor5 = this.secondAnchor.bottom
                top5.linkTo(endAnchor5, narrowGap2)
                val bottom5 = constraintscope.bottom
                val beforeAnchor5 = this.thirdAnchor.top
                bottom5.linkTo(beforeAnchor5, narrowGap2)
                constraintscope.width = Dimension.fillToConstraints
            }
            else -> {
                // Reached by ids above 5 and by negative ids; same placement as id 1.
                val top6 = constraintscope.top
                val endAnchor6 = this.firstAnchor.bottom
                val wideGap3 = Dimens.wideGap
                top6.linkTo(endAnchor6, wideGap3)
                val bottom6 = constraintscope.bottom
                val beforeAnchor6 = this.secondAnchor.top
                bottom6.linkTo(beforeAnchor6, wideGap3)
                val start7 = constraintscope.start
                val afterAnchor9 = this.thirdAnchor.end
                start7.linkTo(afterAnchor9)
                val afterAnchor10 = constraintscope.parent.end
                constraintscope.end.linkTo(afterAnchor10)
                constraintscope.width = Dimension.fillToConstraints
            }
        }
        // Every id returns Unit, which fits ContentSlotLambda casting this lambda to
        // Function1<Any?, Unit> for constrainAs.
        return kotlin.Unit
    }
}
