package app.graphics

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/**
 * Compose graphics' top-level functions under the shrunk facade name the compiled code calls them by
 * (J_2.c(argb) = Color(argb): ActionHandler kind 7's chart gradients; J_2.a = RectangleShape: ScreenSectionLambda's
 * cells; J_2.h() = an empty Path: PathHitTester).
 */
object J_2 {
    /** The shape of a plain rectangle. */
    @JvmField
    val a: Shape = RectangleShape

    /** The colour of an ARGB int (as ContextCompat.getColor gives it). */
    @JvmStatic
    fun c(argb: Int): Color = Color(argb)

    /** A new empty path. */
    @JvmStatic
    fun h(): Path = Path()
}
