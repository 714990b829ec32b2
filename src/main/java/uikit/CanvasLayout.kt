package uikit

import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.DrawScope

/** A canvas of the modifier's size that [onDraw] draws on. */
object CanvasLayout {
    @Composable
    fun draw(modifier: Modifier, onDraw: (DrawScope) -> Unit) {
        Canvas(modifier) { onDraw(this) }
    }
}
