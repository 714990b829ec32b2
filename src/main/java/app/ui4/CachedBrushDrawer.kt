/*
 * Implements a two-stage drawWithCache callback. Kind 0 receives the CacheDrawScope and installs a
 * kind-1 copy of itself as the content drawer. Kind 1 draws the content and then tints it with the
 * brush.
 */
package app.ui4

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

class CachedBrushDrawer(
    private val brush: Brush,
    private val kind: Int
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? =
        when (kind) {
            0 -> {
                (p1 as CacheDrawScope).onDrawWithContent(
                    CachedBrushDrawer(brush, 1) as ContentDrawScope.() -> Unit)
            }
            else -> {
                val draw = p1 as ContentDrawScope
                draw.drawContent()
                // SrcAtop keeps the brush only where the content already left pixels, so empty
                // areas stay clear.
                draw.drawRect(brush, blendMode = BlendMode.SrcAtop)
            }
        }
}
