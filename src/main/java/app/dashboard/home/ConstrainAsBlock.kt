package app.dashboard.home

import androidx.constraintlayout.compose.ConstrainScope

object ConstrainAsBlock : Function1<Any?, Any?> {

    // Links one horizontal and two vertical anchors of the scope to the anchors of its target reference
    override fun invoke(scope: Any?): Any? {
        val constrainScope = scope as ConstrainScope
        val target = constrainScope.c
        val horizontalAnchor = target.e
        // Each of the three links passes a 0.0f margin, so the block sits directly on its target's
        // anchors.
        constrainScope.f.linkTo(horizontalAnchor)
        val leadingAnchor = target.d
        constrainScope.e.linkTo(leadingAnchor)
        val trailingAnchor = target.f
        constrainScope.g.linkTo(trailingAnchor)
        return Unit
    }
}
