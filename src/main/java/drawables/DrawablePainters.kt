package drawables

import android.graphics.drawable.Drawable
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter

/** A painter that draws an Android [drawable] (accompanist's drawable painter), under the package the remote screens import it from. */
@Composable
fun rememberDrawablePainter(drawable: Drawable?): Painter =
    com.google.accompanist.drawablepainter.rememberDrawablePainter(drawable)
