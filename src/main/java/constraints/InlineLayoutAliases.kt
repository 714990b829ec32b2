@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package constraints

/** ConstraintLayout's measurer (solves the constraints each measure pass) under the scene cards' name. */
internal typealias LayoutMeasurer = androidx.constraintlayout.compose.Measurer

/** The scope of an inline ConstraintLayout, which hands out the children's references. */
typealias LayoutScope = androidx.constraintlayout.compose.ConstraintLayoutScope

/** The constraint set an inline ConstraintLayout builds from its [LayoutScope]. */
internal typealias InlineConstraintSet = androidx.constraintlayout.compose.ConstraintSetForInlineDsl
