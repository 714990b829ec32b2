/*
 * Draws animatedRoundedBackground into a CanvasDrawScope backed by a platform Canvas whose
 * drawRoundRect only counts calls. This lets the test see how many rounded rectangles one draw
 * pass produces.
 */
package app.ui.compose5

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Paint
import androidx.compose.animation.core.Animatable
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The press background is drawn while its scale animates away from 1. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AnimatedRoundedBackgroundTest {

    @Test
    fun drawsWhileThePressScaleAnimates() {
        var rects = 0
        val platformCanvas = object : android.graphics.Canvas(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888)) {
            override fun drawRoundRect(left: Float, top: Float, right: Float, bottom: Float, rx: Float, ry: Float, paint: Paint) {
                rects++
            }
        }
        CanvasDrawScope().draw(Density(1f), LayoutDirection.Ltr, androidx.compose.ui.graphics.Canvas(platformCanvas), Size(10f, 10f)) {
            // Animatable(0.97f) starts with the scale already off 1, so the background must draw;
            // with density 1 on a 10x10 canvas, 4.dp is 4 px.
            animatedRoundedBackground(Animatable(0.97f), Color.Red, 4.dp)
        }
        // Exactly one call is expected: the background is a single rounded rectangle drawn once in
        // the pass.
        assertEquals(1, rects)
    }
}
