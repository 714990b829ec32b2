/*
 * Draws the focus indication and runs its scale animation. The value held by the radius state is
 * used as an Animatable scale. runAnimation moves it to startScale, calls signal.v(), and then
 * moves it back to 1. P and z both call signal.Z(Unit). N scales the drawing by the current value
 * around the canvas pivot. While that value is not 1 and a color is present, N also draws a
 * rounded rectangle of the canvas size before calling e.a().
 */
package focus

import K0.Y_2
import androidx.compose.ui.geometry.Offset
import K0.w0_2
import Q5.K3_2
import androidx.compose.ui.unit.Dp
import Q5.P3_2
import app.graphics.t_2
import app.dispatch5.d0_2
import pi.q_2
import s1.E_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import androidx.compose.animation.core.Animatable
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawScope

class FocusIndicationInstance(
    private val startScale: Float,
    private val animationSpec: n0.l_2<Float>,
    private val color: Y_2<*>,
    private val radius: Y_2<*>,
    private val center: Y_2<*>,
    private val animationSpec2: Long,
) : d0_2, w0_2 {
    @Suppress("UNCHECKED_CAST")
    private val scale: Animatable<Float, *> = radius.getValue() as Animatable<Float, *>
    private var signal: q_2<Unit> = q_2<Unit>(true)

    init {
        signal.V(null)
    }

    companion object {
        const val zero: Float = 0.0f

        /** Starts [runAnimation] on [instance], resuming [completion] when it ends. */
        @JvmStatic
        fun animate(instance: FocusIndicationInstance, completion: Continuation<Unit>): Any? {
            // startCoroutineUninterceptedOrReturn runs runAnimation on the caller's thread and
            // returns COROUTINE_SUSPENDED if it suspends, which is the value AnimationLauncher
            // checks for.
            return instance::runAnimation.startCoroutineUninterceptedOrReturn(completion)
        }
    }

    // Scales to startScale, waits until the instance is released, then scales back to 1.
    private suspend fun runAnimation() {
        scale.c(startScale, animationSpec)
        signal.v()
        scale.c(1.0f, animationSpec)
    }

    override fun i0() {
    }

    override fun N(e: E_2) {
        val scaleFactor = (scale.d() as Number).toFloat()
        val canvas = e.A
        val pivot = canvas.j0()
        val drawContext = canvas.X
        val previousSize = drawContext.D()
        drawContext.z().r()
        (drawContext.X as b6.l_2).L(scaleFactor, scaleFactor, pivot)
        if ((scale.d() as Number).toFloat() != 1.0f) {
            (color.getValue() as t_2?)?.let { c ->
                val centerOffset = if (c1.c_2.c(animationSpec2, c1.c_2.d)) {
                    val contentHeight = e.M(c1.f_2.b(canvas.f()))
                    val highlightHeight = (center.getValue() as N1.e).A
                    val fVar = e.a0(
                        if (highlightHeight.compareTo(e.M(c1.f_2.b(canvas.f()))) < 0
                            && !N1.e.a((center.getValue() as N1.e).A, zero))
                            (contentHeight - (center.getValue() as N1.e).A) / 2
                        else
                            zero
                    )
                    Offset(0.0f, fVar)
                } else {
                    animationSpec2
                }

                // A NaN center value falls back to zero. The same converted value supplies both
                // components passed to K3_2.a.
                val centerY = if (!N1.e.a((center.getValue() as N1.e).A, Float.NaN)) (center.getValue() as N1.e).A else zero
                canvas.X.z()
                val rectSize = P3_2.b(c1.f_2.d(canvas.f()), c1.f_2.b(canvas.f()))
                val d = e.a0(centerY)
                val radius2 = K3_2.a(d, d)
                f1.d_2.J(e, c.a, centerOffset, rectSize, radius2, null, 0.0f, 240)
            }
        }
        e.a()
        drawContext.z().q()
        // previousSize is read before the scale is applied and is handed back to drawContext.J
        // after drawing.
        drawContext.J(previousSize)
    }

    override fun P() {
        signal.Z(Unit)
    }

    override fun z() {
        signal.Z(Unit)
    }
}
