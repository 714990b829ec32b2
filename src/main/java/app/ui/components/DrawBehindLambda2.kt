package app.ui.components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp

/**
 * A draw block behind a component, as the lowered composables remember it. Kind 2 (the quantity
 * stepper's button, StepperKt.StepperButton): its round fill in [background], [diameter] dp
 * across at most (the button's own size otherwise), scaled by [scale] (the press animation).
 */
class DrawBehindLambda2(
    private val scale: Animatable<Float, AnimationVector1D>,
    private val diameter: Float,
    private val background: Color,
    private val kind: Int,
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        when (kind) {
            2 -> {
                val across = minOf(scope.size.minDimension, with(scope) { diameter.dp.toPx() })
                scope.drawCircle(color = background, radius = across / 2f * scale.value)
            }
        }
    }
}
