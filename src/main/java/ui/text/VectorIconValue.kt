/*
 * Adapts an ImageVector to IconValue with no tint. painter() uses rememberVectorPainter, so it
 * must run in composition and is remembered across recompositions.
 */
package ui.text

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter

data class VectorIconValue(val imageVector: ImageVector) : IconValue {
    override val tint: Int? get() = null

    @Composable
    override fun painter(): Painter = rememberVectorPainter(imageVector)
}
