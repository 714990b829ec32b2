package shapes

import androidx.compose.ui.graphics.Shape
import app.tokens.AppShapes

/** The shape tokens under the name the lowered device tiles read them by (app.devices.DeviceScreenComposables). */
object Alignments {
    /** The status icon's background: the design system's default card shape. */
    val defaultShape: Shape = AppShapes.defaultShape
}
