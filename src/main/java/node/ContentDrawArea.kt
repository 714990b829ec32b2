package node

import androidx.compose.ui.graphics.drawscope.ContentDrawScope

/** The files' name for Compose's content draw scope: a draw scope that can also draw the wrapped content. */
typealias ContentDrawArea = ContentDrawScope
