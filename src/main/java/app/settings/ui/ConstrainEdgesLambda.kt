package app.settings.ui

import kotlin.jvm.functions.Function1
import androidx.constraintlayout.compose.ConstrainScope

/**
 * Links the end, top and bottom of a constrained item to its parent.
 */
object ConstrainEdgesLambda : Function1 {
    /**
     * End, top and bottom are linked with zero margin; the start edge is left unset here.
     */
    override fun invoke(input: Any?): Any? {
        val scope = input as ConstrainScope
        val parent = scope.c
        val parentEnd = parent.e
        scope.f.linkTo(parentEnd)
        val parentTop = parent.d
        scope.e.linkTo(parentTop)
        val parentBottom = parent.f
        scope.g.linkTo(parentBottom)
        return Unit
    }
}
