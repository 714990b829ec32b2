package app.devices.ui2

import app.core2.ConstraintLinker
import com.google.android.gms.internal.measurement.H1_2
import constraints.ConstraintScope

/** Links start and end to the reference and pins either the top or the bottom edge. */
class ConstraintAlignmentLambda(val constraintCase: Int) :
    Function1<ConstraintScope, Unit> {
  override fun invoke(constrainAs: ConstraintScope) {
    // Case 0 pins the bottom edge to the reference's end anchor; 1, 2, 4, 6 and 8 pin the top edge
    // to its before anchor; every other value, including negatives, pins the bottom. Start and end
    // always get the same two H1_2.H links.
    when (constraintCase) {
      0 -> {
        ConstraintLinker.linkVertical(constrainAs.bottom, constrainAs.reference.endAnchor)
        H1_2.H(constrainAs.start, constrainAs.reference.startAnchor)
        H1_2.H(constrainAs.end, constrainAs.reference.afterAnchor)
      }
      1, 2 -> {
        ConstraintLinker.linkVertical(constrainAs.top, constrainAs.reference.beforeAnchor)
        H1_2.H(constrainAs.start, constrainAs.reference.startAnchor)
        H1_2.H(constrainAs.end, constrainAs.reference.afterAnchor)
      }
      4, 6, 8 -> {
        H1_2.H(constrainAs.start, constrainAs.reference.startAnchor)
        H1_2.H(constrainAs.end, constrainAs.reference.afterAnchor)
        ConstraintLinker.linkVertical(constrainAs.top, constrainAs.reference.beforeAnchor)
      }
      else -> {
        H1_2.H(constrainAs.start, constrainAs.reference.startAnchor)
        H1_2.H(constrainAs.end, constrainAs.reference.afterAnchor)
        ConstraintLinker.linkVertical(constrainAs.bottom, constrainAs.reference.endAnchor)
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

/** The layout a child is constrained in (the constrainAs scope's parent), under the name the lowered blocks read. */
private val ConstraintScope.reference get() = parent

/** The reference's start edge. */
private val androidx.constraintlayout.compose.ConstrainedLayoutReference.startAnchor get() = start

/** The reference's end edge (after its content). */
private val androidx.constraintlayout.compose.ConstrainedLayoutReference.afterAnchor get() = end

/** The reference's top edge (before its content). */
private val androidx.constraintlayout.compose.ConstrainedLayoutReference.beforeAnchor get() = top

/** The reference's bottom edge (the end of its content). */
private val androidx.constraintlayout.compose.ConstrainedLayoutReference.endAnchor get() = bottom
