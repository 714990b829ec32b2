package app.dashboard.home

import androidx.constraintlayout.compose.ConstrainScope

object ConstrainAsBlock : Function1<Any?, Any?> {

    // Links one horizontal and two vertical anchors of the scope to the anchors of its target reference
    override fun invoke(scope: Any?): Any? {
        val constrainScope = scope as ConstrainScope
        val target = constrainScope.parent
        val horizontalAnchor = target.end
        // Each of the three links passes a 0.0f margin, so the block sits directly on its target's
        // anchors.
        constrainScope.end.linkTo(horizontalAnchor)
        val leadingAnchor = target.top
        constrainScope.top.linkTo(leadingAnchor)
        val trailingAnchor = target.bottom
        constrainScope.bottom.linkTo(trailingAnchor)
        return Unit
    }
}
