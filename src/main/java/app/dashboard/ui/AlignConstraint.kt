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
        val cVar = scope.c
        val leftSpacing = cVar.d
        scope.e.linkTo(leftSpacing)
        val categoryToDrawableResource = cVar.f
        scope.g.linkTo(categoryToDrawableResource)
        when (kind) {
            // kind 0 links scope.d to cVar.c. Any other kind links scope.f to cVar.e.
            0 -> scope.d.linkTo(cVar.c)
            else -> scope.f.linkTo(cVar.e)
        }
    }

    companion object {
        @JvmField val ALIGN_START = AlignConstraint(0)
        @JvmField val ALIGN_END = AlignConstraint(1)
    }
}
