package airquality

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp

/**
 * The level marker of an air quality reading (AirQualityComposables.TintedBackground's draw block): a pill over the
 * whole canvas filled with the level's colour [tint] (packed), outlined in [indicatorColor] so it stands out from the
 * level bar under it.
 */
class BackgroundDrawLambda(private val tint: Long, private val indicatorColor: Color) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) = with(scope) {
        val radius = CornerRadius(size.height / 2, size.height / 2)
        drawRoundRect(color = Color(tint.toULong()), cornerRadius = radius)
        drawRoundRect(color = indicatorColor, cornerRadius = radius, style = Stroke(width = 1.dp.toPx()))
    }
}
