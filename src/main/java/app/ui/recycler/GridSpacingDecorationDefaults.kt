package app.ui.recycler

import app.ui2.dpToPx
import kotlin.math.roundToInt

/**
 * The card lists' spacing (the shortcut widget set-up screen's scene cards): 16 dp at the sides and 16 dp between
 * rows.
 */
fun GridSpacingDecoration(): GridSpacingDecoration {
    val spacing = dpToPx(16f).roundToInt()
    return GridSpacingDecoration(spacing, spacing)
}
