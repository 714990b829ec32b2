package app.chart.painter

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Paint
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import app.purifier.ui.PreviewEnergyPricePoint
import app.ui3.ChartAxis
import app.ui3.ChartSpace
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The price chart's compare marker: a dashed line rises from the bottom to the marked price and a
 * solid one goes on from there to the top, as the other chart painters draw it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PriceChartCompareLineTest {

    @Test
    fun solidLineRunsFromThePriceToTheTop() {
        val lines = mutableListOf<FloatArray>()
        val platformCanvas = object : android.graphics.Canvas(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)) {
            override fun drawLine(startX: Float, startY: Float, stopX: Float, stopY: Float, paint: Paint) {
                lines += floatArrayOf(startX, startY, stopX, stopY)
            }
        }
        val points = List(4) { PreviewEnergyPricePoint(value = 5f, isPreliminary = false, priceLabel = "") }
        val fills = arrayOf(0f to Color.Red, 1f to Color.Blue)
        val painter = ChartSeriesPainter(
            points, Color.Black, Color.White, 2, Color.Gray,
            fills, fills, fills, false, 1,
        )
        val space = ChartSpace(Size(100f, 100f), ChartAxis(0f, 10f, 0, 4, 0f))
        CanvasDrawScope().draw(Density(1f), LayoutDirection.Ltr, androidx.compose.ui.graphics.Canvas(platformCanvas), Size(100f, 100f)) {
            painter.draw(this, space)
        }
        // Slot 2 of 4 on a 100 px canvas: its middle is x 62.5; price 5 of 0..10 sits at y 50.
        assertEquals(2, lines.size)
        assertEquals(listOf(62.5f, 100f, 62.5f, 50f), lines[0].toList())
        assertEquals(listOf(62.5f, 50f, 62.5f, 0f), lines[1].toList())
    }
}
