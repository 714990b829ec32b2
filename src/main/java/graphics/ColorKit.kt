package graphics

import androidx.compose.ui.graphics.AndroidPath
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.toArgb

/** Paths and colours for hand-drawn shapes; a colour comes packed as Compose keeps it (a Color's raw value). */
object ColorKit {
    /** A new, empty path backed by an Android path. */
    fun newPath(): AndroidPath = AndroidPath()

    /** The packed colour as an ARGB int for an Android Paint. */
    fun toArgb(color: Long): Int = Color(color.toULong()).toArgb()
}

/** The Android canvas under a Compose canvas, for drawing text with a Paint. */
object CanvasBridge {
    fun nativeCanvas(canvas: Canvas): android.graphics.Canvas = canvas.nativeCanvas
}
