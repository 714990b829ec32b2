package drawing

import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill

/** The files' name for Compose's draw scope: what a canvas hands its draw lambda. */
typealias DrawArea = DrawScope

/** The files' name for Compose's fill style (paint the inside of a shape). */
typealias FillStyle = Fill
