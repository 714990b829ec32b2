package app.ui2

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource

/** Screen helpers that callers name through the class. */
object ScreenComposables3 {

    /** A painter for the drawable resource [id] (a row's trailing icon). */
    @Composable
    fun drawablePainter(@DrawableRes id: Int): Painter = painterResource(id)
}
