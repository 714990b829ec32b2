package constraints

import androidx.constraintlayout.compose.ConstrainScope

/** ConstraintLayout's constrainAs scope under the name the lowered constraint lambdas give it. */
typealias ConstraintScope = ConstrainScope
