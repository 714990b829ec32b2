package app.compose.lambdas

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.HorizontalAnchorable
import androidx.constraintlayout.compose.VerticalAnchorable

// Shrunk members of library classes as the lowered lambdas in this package call them, each
// forwarding to the real member.

/** The scope's parent reference (ConstrainScope.parent). */
val ConstrainScope.references: ConstrainedLayoutReference get() = parent

/** The scope's start anchor (ConstrainScope.start), the one the lambdas link horizontally. */
val ConstrainScope.horizontal: VerticalAnchorable get() = start

/** The scope's top anchor (ConstrainScope.top), the one the lambdas link vertically. */
val ConstrainScope.vertical: HorizontalAnchorable get() = top

/** The reference's start anchor (ConstrainedLayoutReference.start). */
val ConstrainedLayoutReference.startAnchor: ConstraintLayoutBaseScope.VerticalAnchor get() = start

/** The reference's top anchor (ConstrainedLayoutReference.top). */
val ConstrainedLayoutReference.beforeAnchor: ConstraintLayoutBaseScope.HorizontalAnchor get() = top
