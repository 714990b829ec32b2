package graphics

import androidx.compose.ui.graphics.Color

/**
 * Compose's Color under its shrunk name (app.graphics.t_2 is the Kotlin alias), in the packed-long
 * form the Java button defaults (app.ui.components.ButtonDefaults2) call it: [i] no colour
 * (transparent), [b] a colour at another alpha (Color.copy(alpha)). Color's own members are
 * name-mangled for Java.
 */
object t_2 {
    @JvmField
    val i: Long = Color.Transparent.value.toLong()

    @JvmStatic
    fun b(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
}
