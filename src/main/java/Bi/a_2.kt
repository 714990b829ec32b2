package Bi

import androidx.compose.ui.graphics.Shape
import app.tokens.AppShapes

/** The design system's shapes as app.ui.RoomItemContent reads them: `Bi.a_2.c`, the shape its row images are clipped to. */
object a_2 {
    @JvmField
    val c: Shape = AppShapes.imageShape
}
