package app.devices.ui2

import androidx.constraintlayout.compose.ConstrainScope as ConstraintScope

/** Links start and end to the reference and pins either the top or the bottom edge. */
class ConstraintAlignmentLambda(val constraintCase: Int) :
    Function1<ConstraintScope, Unit> {
  override fun invoke(constrainAs: ConstraintScope) {
    // Case 0 pins the bottom edge to the reference's end anchor; 1, 2, 4, 6 and 8 pin the top edge
    // to its before anchor; every other value, including negatives, pins the bottom. Start and end
    // always get the same two H1_2.H links.
    when (constraintCase) {
      0 -> {
        constrainAs.bottom.linkTo(constrainAs.parent.bottom)
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.end.linkTo(constrainAs.parent.end)
      }
      1, 2 -> {
        constrainAs.top.linkTo(constrainAs.parent.top)
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.end.linkTo(constrainAs.parent.end)
      }
      4, 6, 8 -> {
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.end.linkTo(constrainAs.parent.end)
        constrainAs.top.linkTo(constrainAs.parent.top)
      }
      else -> {
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.end.linkTo(constrainAs.parent.end)
        constrainAs.bottom.linkTo(constrainAs.parent.bottom)
      }
    }
  }

  /**
   * One shared instance per case 0–9. Instances 1 and 2, and 4, 6 and 8, produce identical links.
   */
  companion object {
    @JvmField val VARIANT_0 = ConstraintAlignmentLambda(0)
    @JvmField val VARIANT_1 = ConstraintAlignmentLambda(1)
    @JvmField val VARIANT_2 = ConstraintAlignmentLambda(2)
    @JvmField val VARIANT_3 = ConstraintAlignmentLambda(3)
    @JvmField val VARIANT_4 = ConstraintAlignmentLambda(4)
    @JvmField val VARIANT_5 = ConstraintAlignmentLambda(5)
    @JvmField val VARIANT_6 = ConstraintAlignmentLambda(6)
    @JvmField val VARIANT_7 = ConstraintAlignmentLambda(7)
    @JvmField val VARIANT_8 = ConstraintAlignmentLambda(8)
    @JvmField val VARIANT_9 = ConstraintAlignmentLambda(9)
  }
}
