package app.dashboard.ui

import androidx.constraintlayout.compose.ConstrainScope

/* Centers the reference vertically in its parent and pins it to one horizontal side of the parent. */
class AlignConstraint(@JvmField val kind: Int) : Function1<Any?, Unit> {
    /**
     * The instances hold no state, so one shared ALIGN_START or ALIGN_END can be cached in the
     * composer indefinitely.
     */
    override fun invoke(p1: Any?) {
        val scope = p1 as ConstrainScope
        val cVar = scope.parent
        val leftSpacing = cVar.top
        scope.top.linkTo(leftSpacing)
        val categoryToDrawableResource = cVar.bottom
        scope.bottom.linkTo(categoryToDrawableResource)
        when (kind) {
            // kind 0 links scope.d to cVar.c. Any other kind links scope.f to cVar.e.
            0 -> scope.start.linkTo(cVar.start)
            else -> scope.end.linkTo(cVar.end)
        }
    }

    companion object {
        @JvmField val ALIGN_START = AlignConstraint(0)
        @JvmField val ALIGN_END = AlignConstraint(1)
    }
}
