/*
 * Turns press interactions into a shrink-and-veil effect. Compose asks the ScaleIndication factory
 * for one node per interaction source. Each node collects that source's presses once attached,
 * flips its pressed flag, requests a redraw and animates the Animatable held in the shared scale
 * State. Its draw pass reads that Animatable and the veil colour every frame, so all nodes made by
 * one factory drive the same Animatable.
 */
package ui.modifier

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.IndicationNodeFactory
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.isSpecified
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.scale
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.invalidateDraw
import androidx.compose.ui.unit.Dp
import kotlinx.coroutines.launch

/**
 * A control's press feedback (AnimationUtils2's rememberPressScale): while pressed the control shrinks to
 * [pressedScale] with [animationSpec], scaled about [pivot] (its centre when unspecified), and, when [color] holds a
 * colour, a veil of it rounded by [cornerRadius] lies over it; released or cancelled, it springs back to full size.
 * [color], [scale] and [cornerRadius] are read when used, so one instance follows their newest values.
 */
class ScaleIndication(
    private val pressedScale: Float,
    private val animationSpec: AnimationSpec<Float>,
    private val color: State<Color?>,
    private val scale: State<Animatable<Float, AnimationVector1D>>,
    private val cornerRadius: State<Dp>,
    private val pivot: Offset,
) : IndicationNodeFactory {
    override fun create(interactionSource: InteractionSource): DelegatableNode =
        ScaleIndicationNode(interactionSource, pressedScale, animationSpec, color, scale, cornerRadius, pivot)

    /**
     * The States are compared by identity, not by their current values, so a factory rebuilt
     * around the same State objects stays equal and its existing node keeps working, seeing new
     * values through those States.
     */
    override fun equals(other: Any?): Boolean =
        other is ScaleIndication && other.pressedScale == pressedScale && other.animationSpec == animationSpec &&
            other.color === color && other.scale === scale && other.cornerRadius === cornerRadius && other.pivot == pivot

    /**
     * Folds the same six fields that equals compares, so factories that are equal also hash alike.
     */
    override fun hashCode(): Int {
        var result = pressedScale.hashCode()
        result = 31 * result + animationSpec.hashCode()
        result = 31 * result + color.hashCode()
        result = 31 * result + scale.hashCode()
        result = 31 * result + cornerRadius.hashCode()
        return 31 * result + pivot.hashCode()
    }
}

private class ScaleIndicationNode(
    private val interactionSource: InteractionSource,
    private val pressedScale: Float,
    private val animationSpec: AnimationSpec<Float>,
    private val color: State<Color?>,
    private val scale: State<Animatable<Float, AnimationVector1D>>,
    private val cornerRadius: State<Dp>,
    private val pivot: Offset,
) : Modifier.Node(), DrawModifierNode {
    /**
     * A plain field, not snapshot state, that only decides whether the veil is drawn, so each
     * change must request a redraw by hand.
     */
    private var pressed = false

    /**
     * The node's coroutineScope ends on detach, which also ends this collection; Release and
     * Cancel both end a press, and other interactions are ignored.
     */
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
        // Needed because pressed is not observed; without it the veil would appear or vanish only
        // at some later redraw.
        invalidateDraw()
        // Runs in its own coroutine so the collector is not held up. A new animateTo on the same
        // Animatable cancels the one still running, so a quick release reverses a shrink midway.
        coroutineScope.launch { scale.value.animateTo(if (value) pressedScale else 1f, animationSpec) }
    }

    override fun ContentDrawScope.draw() {
        val contentScope = this
        val veil = color.value
        scale(scale.value.value, if (pivot.isSpecified) pivot else center) {
            contentScope.drawContent()
            if (pressed && veil != null) {
                // The veil is drawn at 12% alpha whatever alpha the colour had, inside the scaled
                // area so it shrinks with the content; a 4.dp radius at density 2.5 becomes 10 px.
                drawRoundRect(color = veil.copy(alpha = 0.12f), cornerRadius = CornerRadius(cornerRadius.value.toPx()))
            }
        }
    }
}
