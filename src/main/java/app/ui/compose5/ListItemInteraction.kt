package app.ui.compose5

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.collectIsHoveredAsState
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.ui2.LocalAppColors

/** Whether a list item is being pressed and whether a pointer hovers over it. */
class InteractionState(val pressed: State<Boolean>, val hovered: State<Boolean>)

/** The press and hover state of the element that [interactionSource] serves. */
@Composable
fun rememberInteractionState(interactionSource: InteractionSource): InteractionState =
    InteractionState(interactionSource.collectIsPressedAsState(), interactionSource.collectIsHoveredAsState())

/**
 * A list item's feedback background: the list-item colour while pressed, the same at half strength
 * while hovered, nothing otherwise or when not [enabled]. Items with [largePadding] round it more.
 */
fun Modifier.listItemBackground(state: InteractionState, enabled: Boolean, largePadding: Boolean): Modifier = composed {
    val base = LocalAppColors.current.listItemBackground
    val color = when {
        !enabled -> Color.Transparent
        state.pressed.value -> base
        state.hovered.value -> base.copy(alpha = base.alpha * 0.5f)
        else -> Color.Transparent
    }
    background(color, RoundedCornerShape(if (largePadding) 12.dp else 8.dp))
}
