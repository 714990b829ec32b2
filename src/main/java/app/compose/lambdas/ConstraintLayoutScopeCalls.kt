@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.compose.lambdas

import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * ContentLambda's lowered composables call ConstraintLayoutScope's member Modifier.constrainAs in its static
 * form, ConstraintLayoutScope.constrainAs(modifier, ref, block). In this package the name ConstraintLayoutScope,
 * read as a value, is this object, which hands each call on to the library's member.
 */
object ConstraintLayoutScopeCalls {
    fun constrainAs(modifier: Modifier, ref: ConstrainedLayoutReference, constrainBlock: (ConstrainScope) -> Unit): Modifier =
        with(androidx.constraintlayout.compose.ConstraintLayoutScope()) { modifier.constrainAs(ref, constrainBlock) }
}

val ConstraintLayoutScope: ConstraintLayoutScopeCalls
    get() = ConstraintLayoutScopeCalls
