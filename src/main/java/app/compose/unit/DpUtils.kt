package app.compose.unit

import androidx.compose.ui.unit.Dp

/**
 * Dp helpers for Java code that holds a Dp as its raw Float (the generated equals and toString of
 * app.studio.track.ScaleProps): the same comparison and text as Dp itself.
 */
object DpUtils {

    /** Whether [first] and [second] are the same Dp. */
    @JvmStatic
    fun equal(first: Float, second: Float): Boolean = Dp(first) == Dp(second)

    /** The Dp's text form, e.g. "4.0.dp". */
    @JvmStatic
    fun asString(value: Float): String = Dp(value).toString()
}
