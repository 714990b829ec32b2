// The library-copy members of MDnsParser, kept for reference, not compiled (outside the build).
// They copy measurement flags, CameraX and Compose (RectangleShape) code under shrunk or invented names; the libraries run their own.
package app.device

import app.camera.CharacteristicsProvider
import app.camera.SessionCallbacks
import app.camera.SessionState
import app.camera.compat.CharacteristicsCompat
import app.camera.executor.TaskQueue
import app.camera.executor.TaskScheduler
import app.camera.quirk.QuirkSet
import app.camera.workaround.QuirkWorkaround
import app.capture.CaptureOptions
import app.frame.FrameInfo
import app.geometry.Offsets
import app.graphics.RectShape
import app.graphics.ShapeOutline
import app.graphics.ShapeSource
import app.layout.Direction
import app.layout.ScreenDensity
import app.ui2.LazyFactory
import app.util.RectFactory
import com.google.android.gms.internal.measurement.A3_2
import com.google.android.gms.internal.measurement.U2_2
import com.google.android.gms.internal.measurement.V2_2
import com.google.android.gms.internal.measurement.W2
import com.google.android.gms.internal.measurement.W3_2
import com.google.android.gms.internal.measurement.X2_2
import com.google.android.gms.internal.measurement.Y3_2
import com.google.android.gms.internal.measurement.b3_2
import com.google.android.gms.internal.measurement.d3_2
import com.google.android.gms.internal.measurement.d4_2
import com.google.android.gms.internal.measurement.f4_2
import com.google.android.gms.internal.measurement.y3_2

private class MDnsParserLibraryCopies(val variant: Int) : FlagSupplier, SessionCallbacks, ShapeSource {

    /**
     * Whatever arguments are passed, this constructor always sets variant 25, so getFlag on an
     * object built this way takes the else branch and reads W2.b.
     */
    constructor(
        controller: CameraController,
        characteristics: CharacteristicsCompat,
        quirks: QuirkSet,
        taskQueue: TaskQueue,
        scheduler: TaskScheduler
    ) : this(25) {
        // The safe call skips the conversion when the characteristic has no value, so a missing
        // hardware level throws nothing here.
        val hardwareLevel = characteristics.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL) as Int?
        hardwareLevel?.toInt()
        QuirkWorkaround(quirks)
        LazyFactory.create(CharacteristicsProvider(characteristics, 28))
    }

    override fun onSessionState(state: SessionState) {}

    override fun onCleared() {}

    override fun onCaptureOptions(options: CaptureOptions) {}

    /**
     * Each branch calls X.get() on its holder before reading the paired value. Variant 0 returns
     * an Int narrowed from a Long, and every other variant returns a Boolean. The cast throws if
     * the stored value has another type.
     */
    override fun getFlag(): Any {
        // Any variant outside 0 to 5, negative ones included, falls to the else branch. For
        // example, variant 25 from the secondary constructor reads W2.b.
        return when (variant) {
            0 -> {
                V2_2.X.get()
                (X2_2.a.a() as Long).toInt()
            }
            1 -> {
                d4_2.X.get()
                f4_2.b.a() as Boolean
            }
            2 -> {
                y3_2.X.get()
                A3_2.a.a() as Boolean
            }
            // Variants 3 and 4 share W3_2.X but read different fields of Y3_2, g and h.
            3 -> {
                W3_2.X.get()
                Y3_2.g.a() as Boolean
            }
            4 -> {
                W3_2.X.get()
                Y3_2.h.a() as Boolean
            }
            5 -> {
                b3_2.X.get()
                d3_2.a.a() as Boolean
            }
            else -> {
                U2_2.X.get()
                W2.b.a() as Boolean
            }
        }
    }

    /**
     * Direction and density are ignored, so the outline depends only on size: it is a rectangle
     * starting at the zero offset and spanning size.
     */
    override fun createSource(size: Long, direction: Direction, density: ScreenDensity): ShapeOutline {
        return RectShape(RectFactory.fromOffsetAndSize(Offsets.ZERO, size))
    }

    override fun onFrame(frame: FrameInfo) {}
}
