package textdraw

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.text.drawText
import text.MeasuredText

/** Draws measured text on a draw scope, in the form the slider's percent label calls it. */
object TextDrawing {
    /**
     * Draws [text] with its top left at [topLeft] (two floats packed, x in the high half), in the
     * colour of its style; [color] and the other settings the mask names stay at their defaults.
     */
    fun drawLayout(scope: DrawScope, text: MeasuredText, color: Long, topLeft: Long, mask: Int) {
        scope.drawText(
            textLayoutResult = text.layout,
            topLeft = Offset(Float.fromBits((topLeft ushr 32).toInt()), Float.fromBits(topLeft.toInt())),
        )
    }
}
