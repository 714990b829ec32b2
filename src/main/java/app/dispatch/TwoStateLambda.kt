package app.dispatch

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp
import app.graphics.ColorValue

/**
 * A draw block over two states, as the lowered composables remember it. Kind 11 (the quantity
 * stepper's indicator, StepperKt.QuantityStepperBody): a fully rounded outline around the stepper
 * in the colour of [second] (a [ColorValue]), 2 dp while [first] (focused) is true, else 1 dp.
 */
class TwoStateLambda(private val kind: Int, private val first: State<*>, private val second: State<*>) : (Any?) -> Unit {
    override fun invoke(scope: Any?) {
        val draw = scope as? DrawScope ?: return
        when (kind) {
            11 -> {
                val focused = first.value as? Boolean ?: false
                val color = (second.value as? ColorValue)?.color ?: Color.Unspecified
                val width = with(draw) { (if (focused) 2.dp else 1.dp).toPx() }
                val radius = draw.size.height / 2f
                draw.drawRoundRect(
                    color = color,
                    topLeft = androidx.compose.ui.geometry.Offset(width / 2f, width / 2f),
                    size = androidx.compose.ui.geometry.Size(draw.size.width - width, draw.size.height - width),
                    cornerRadius = CornerRadius(radius, radius),
                    style = Stroke(width),
                )
            }
        }
    }
}
