@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")

package app.ui.compose5

import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.foundation.Canvas as FoundationCanvas

/** The library's Canvas in the compiled form the hand-lowered indicators call (the composer is passed along). */
object CanvasComposable {

    /** Draws [onDraw] (a DrawScope block) over [modifier]'s area; the canvas is composed again as a whole. */
    @JvmStatic
    fun Canvas(modifier: Modifier, onDraw: Function1<*, *>, composer: Composer, changed: Int) =
        invokeComposable(composer) { FoundationCanvas(modifier, onDraw as DrawScope.() -> Unit) }
}
