package n0

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.ui.graphics.Color

// Shrunk Compose names as the files give them (package n0), each forwarding to the real one.

/** androidx.compose.ui.graphics Color(red, green, blue) with full alpha in sRGB. */
fun u_2(red: Float, green: Float, blue: Float): Color = Color(red, green, blue)

/** androidx.compose.animation.core's easing constants; d is LinearEasing. */
object A_2 {
    @JvmField
    val d: Easing = LinearEasing
}
