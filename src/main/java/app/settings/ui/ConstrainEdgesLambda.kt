package app.settings.ui

import androidx.constraintlayout.compose.ConstrainScope

/**
 * Links the end, top and bottom of a constrained item to its parent.
 */
object ConstrainEdgesLambda : (ConstrainScope) -> Unit {
    /**
     * End, top and bottom are linked with zero margin; the start edge is left unset here.
     */
    override fun invoke(scope: ConstrainScope) {
        val parent = scope.parent
        scope.end.linkTo(parent.end)
        scope.top.linkTo(parent.top)
        scope.bottom.linkTo(parent.bottom)
    }
}
