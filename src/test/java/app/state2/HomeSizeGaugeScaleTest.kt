package app.state2

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Paint
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.createFontFamilyResolver
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The energy home-size gauge: the largest home size (400) fills the whole canvas, no more; the smallest (10, and any
 * smaller size) fills 43 % of it, with the faded outer steps around it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomeSizeGaugeScaleTest {

    /** The widths drawn from the canvas corner (the gauge) and from (2, 2) (the faded steps) for the home size. */
    private fun drawn(homeSize: Int): Pair<List<Float>, List<Float>> {
        val gaugeWidths = mutableListOf<Float>()
        val stepWidths = mutableListOf<Float>()
        val platformCanvas = object : android.graphics.Canvas(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)) {
            override fun drawRoundRect(left: Float, top: Float, right: Float, bottom: Float, rx: Float, ry: Float, paint: Paint) {
                (if (left == 0f && top == 0f) gaugeWidths else stepWidths) += right - left
            }
        }
        // Drawn in a snapshot that is thrown away, so the gauge's size-state write stays out of the
        // global snapshot the Compose screen tests share.
        val snapshot = Snapshot.takeMutableSnapshot()
        snapshot.enter {
            val density = Density(1f)
            val gauge = EnergyHomeSizeCanvas(
                Color.Gray, Stroke(2f), CornerRadius(4f), Color.Green, Color.Black, "$homeSize", TextStyle(),
                TextMeasurer(createFontFamilyResolver(RuntimeEnvironment.getApplication()), density, LayoutDirection.Ltr),
                Offset(8f, 8f), ColorPainter(Color.Red), Size(24f, 24f), mutableStateOf(Size.Zero), mutableIntStateOf(homeSize),
            )
            CanvasDrawScope().draw(density, LayoutDirection.Ltr, androidx.compose.ui.graphics.Canvas(platformCanvas), Size(100f, 100f)) {
                gauge(this)
            }
        }
        snapshot.dispose()
        return gaugeWidths to stepWidths
    }

    @Test
    fun largestHomeSizeFillsTheCanvas() {
        val (gaugeWidths, _) = drawn(400)
        assertEquals(3, gaugeWidths.size)
        gaugeWidths.forEach { assertEquals(100f, it, 0.01f) }
    }

    @Test
    fun smallestHomeSizeFillsAboutTwoFifthsWithFadedStepsAroundIt() {
        for (homeSize in listOf(10, 4)) {
            val (gaugeWidths, stepWidths) = drawn(homeSize)
            gaugeWidths.forEach { assertEquals(43f, it, 0.01f) }
            assertEquals(listOf(50f, 60f, 70f, 80f, 90f), stepWidths.filter { it < 99f }.map { Math.round(it).toFloat() })
        }
    }
}
