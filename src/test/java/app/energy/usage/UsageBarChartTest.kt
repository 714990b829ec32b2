/*
 * Draws a UsageBarChart in a Compose CanvasDrawScope backed by a bitmap-based platform Canvas
 * whose drawCircle is overridden to count calls. It then compares that count with the marker on
 * and off. Only circles are counted, so bars or other shapes the chart draws do not change the
 * result.
 */
package app.energy.usage

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Paint
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import app.ui3.ChartAxis
import app.ui3.ChartSpace
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The usage chart's marker: its dot (fill and ring) is drawn when showMarker is set, and only then. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UsageBarChartTest {

    private fun circlesDrawn(showMarker: Boolean): Int {
        var circles = 0
        // The Compose Canvas wraps this platform Canvas, so circles drawn through the draw scope
        // reach this override; the bitmap only gives it a 100 by 100 surface.
        val platformCanvas = object : android.graphics.Canvas(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)) {
            override fun drawCircle(cx: Float, cy: Float, radius: Float, paint: Paint) {
                circles++
            }
        }
        val points = List(2) { ConsumptionPoint(value = 5f, valueLabel = null, periodLabel = "") }
        val fills = arrayOf(0f to Color.Red, 1f to Color.Blue)
        val chart = UsageBarChart(points, Color.Black, Color.White, 0, Color.Gray, fills, fills, 1, showMarker)
        val space = ChartSpace(Size(100f, 100f), ChartAxis(0f, 10f, 0, 2, 0f))
        CanvasDrawScope().draw(Density(1f), LayoutDirection.Ltr, androidx.compose.ui.graphics.Canvas(platformCanvas), Size(100f, 100f)) {
            chart.draw(this, space)
        }
        return circles
    }

    @Test
    fun markerIsDrawnOnlyWhenShowMarkerIsSet() {
        // The count must match exactly, so any other circle the chart draws would also fail this
        // check.
        assertEquals(2, circlesDrawn(true))
        assertEquals(0, circlesDrawn(false))
    }
}
