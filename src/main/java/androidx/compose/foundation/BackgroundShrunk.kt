package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Shape

/**
 * BackgroundKt (merged with ClickableKt under a_2) in the compiled call form the
 * lowered cards use: a = background(brush, shape) with the alpha left to its default (mask bit 4).
 */
object a_2 {
    @JvmStatic
    fun a(modifier: Modifier, brush: Brush, shape: Shape, @Suppress("UNUSED_PARAMETER") defaults: Int): Modifier =
        modifier.background(brush, shape)

    /** b = background(color, shape) (BackgroundKt.background-bw27NRU). */
    @JvmStatic
    fun b(modifier: Modifier, color: androidx.compose.ui.graphics.Color, shape: Shape): Modifier = modifier.background(color, shape)
}
