@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package constraint

/** ConstraintLayout's pieces as the lowered good-to-know card names them. */
internal typealias Measurer = androidx.constraintlayout.compose.Measurer

typealias ConstraintScope = androidx.constraintlayout.compose.ConstraintLayoutScope

internal typealias InlineConstraintSet = androidx.constraintlayout.compose.ConstraintSetForInlineDsl
