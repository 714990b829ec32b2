package app.ui.compose5

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.foundation.IndicationNodeFactory
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.minimumInteractiveComponentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.scale
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.invalidateDraw
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch

/** What every app button starts from: at least the minimum touch target size. */
fun Modifier.buttonBase(): Modifier = minimumInteractiveComponentSize()

/** A 1 dp outline in [brush] along [shape] (a button's border; a transparent brush draws nothing visible). */
fun Modifier.outline(brush: Brush, shape: Shape): Modifier = border(1.dp, brush, shape)

/** A 2 dp ring in [color], rounded by [cornerRadius], while [focused] and [enabled] (keyboard focus on a button). */
fun Modifier.focusOutline(focused: State<Boolean>, enabled: Boolean, cornerRadius: Dp, color: Color): Modifier =
    if (focused.value && enabled) border(2.dp, color, RoundedCornerShape(cornerRadius)) else this

/**
 * A button's press feedback: while pressed, [scale] shrinks the button's container to 95 % (its draw reads the
 * value) and a [color] veil at 12 % alpha, rounded by [cornerRadius], lies over it; released, both go back.
 */
@Composable
fun rememberScaleIndication(color: Color, cornerRadius: Dp, scale: Animatable<Float, AnimationVector1D>): IndicationNodeFactory =
    remember(color, cornerRadius, scale) { ScaleIndication(color, cornerRadius, scale) }

private class ScaleIndication(
    private val color: Color,
    private val cornerRadius: Dp,
    private val scale: Animatable<Float, AnimationVector1D>,
) : IndicationNodeFactory {
    override fun create(interactionSource: InteractionSource): DelegatableNode =
        ScaleIndicationNode(interactionSource, color, cornerRadius, scale)

    override fun equals(other: Any?): Boolean =
        other is ScaleIndication && other.color == color && other.cornerRadius == cornerRadius && other.scale === scale

    override fun hashCode(): Int = (color.hashCode() * 31 + cornerRadius.hashCode()) * 31 + scale.hashCode()
}

private class ScaleIndicationNode(
    private val interactionSource: InteractionSource,
    private val color: Color,
    private val cornerRadius: Dp,
    private val pressScale: Animatable<Float, AnimationVector1D>,
) : Modifier.Node(), DrawModifierNode {
    private var pressed = false

    override fun onAttach() {
        coroutineScope.launch {
            interactionSource.interactions.collect { interaction ->
                when (interaction) {
                    is PressInteraction.Press -> setPressed(true)
                    is PressInteraction.Release, is PressInteraction.Cancel -> setPressed(false)
                }
            }
        }
    }

    private fun setPressed(value: Boolean) {
        pressed = value
        invalidateDraw()
        coroutineScope.launch { pressScale.animateTo(if (value) 0.95f else 1f, tween(100)) }
    }

    override fun ContentDrawScope.draw() {
        drawContent()
        if (pressed) {
            scale(pressScale.value) {
                drawRoundRect(color = color.copy(alpha = 0.12f), cornerRadius = CornerRadius(cornerRadius.toPx()))
            }
        }
    }
}

/** A row of [content], vertically centred, its items [spacing] apart (and the whole row centred when [centered]). */
@Composable
fun ContentRow(centered: Boolean, spacing: Dp, content: @Composable RowScope.() -> Unit) =
    Row(
        horizontalArrangement = if (centered) Arrangement.spacedBy(spacing, Alignment.CenterHorizontally) else Arrangement.spacedBy(spacing),
        verticalAlignment = Alignment.CenterVertically,
        content = content,
    )
