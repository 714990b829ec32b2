/*
 * Draws only a shadow. The framework paint gets the shadow color with alpha 0 as its fill, plus a
 * shadow layer in the full color, so only the shadow shows around a rounded rectangle that covers
 * the draw area. Radius, offsets and corner radius are given in dp and converted to pixels with
 * the draw scope's density.
 */
package focus

import androidx.compose.ui.unit.dp
import android.graphics.Paint
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import kotlin.jvm.internal.Lambda
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawScope

/**
 * Draws a rounded rectangle of the content's size with a transparent fill and a shadow
 * of [shadowColor].
 */
internal class ShadowDrawLambda(
    private val radius: Float,
    private val offsetX: Float,
    private val offsetY: Float,
    private val cornerRadius: Float,
    private val shadowColor: Long,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(arg: Any?): Any? {
        val drawScope = arg as DrawScope
        val capturedShadowColor = shadowColor
        val transparentColor = Color(capturedShadowColor.toULong()).copy(alpha = 0f).toArgb()
        val canvas = drawScope.drawContext.canvas
        val shadowPaint = androidx.compose.ui.graphics.Paint()
        val paint = shadowPaint.asFrameworkPaint()
        // The fill keeps the shadow color's RGB channels, but its alpha of 0 makes the rectangle
        // itself invisible.
        paint.setColor(transparentColor)
        paint.setShadowLayer(
            with(drawScope) { radius.dp.toPx() },
            with(drawScope) { offsetX.dp.toPx() },
            with(drawScope) { offsetY.dp.toPx() },
            Color(capturedShadowColor.toULong()).toArgb()
        )
        val contentWidth = drawScope.size.width
        val contentHeight = drawScope.size.height
        // The same converted cornerRadius is used for both the x and y radius, so each corner is a
        // circular arc.
        canvas.drawRoundRect(0f, 0f, contentWidth, contentHeight, with(drawScope) { cornerRadius.dp.toPx() }, with(drawScope) { cornerRadius.dp.toPx() }, shadowPaint)
        return Unit
    }
}
