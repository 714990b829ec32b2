package B5

import androidx.compose.ui.geometry.Size

/** The size conversions the shrinker merged here, as the chart's labels renderer (app.ui3) calls them. */
object a_2 {
    /** The size of a packed integer size (width in the high 32 bits, height in the low ones; IntSize.toSize). */
    @JvmStatic
    fun o(packed: Long): Size = Size((packed shr 32).toInt().toFloat(), (packed and 0xffffffffL).toInt().toFloat())
}
