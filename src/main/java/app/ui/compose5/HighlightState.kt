package app.ui.compose5

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.interaction.collectIsHoveredAsState
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember

/**
 * Whether the element that [interactionSource] belongs to is highlighted: hovered by a pointer or
 * focused (by keyboard or D-pad). List items underline their title and draw their focus border
 * while it is true.
 */
@Composable
fun collectIsHighlightedAsState(interactionSource: InteractionSource): State<Boolean> {
    val hovered = interactionSource.collectIsHoveredAsState()
    val focused = interactionSource.collectIsFocusedAsState()
    return remember(hovered, focused) { derivedStateOf { hovered.value || focused.value } }
}

/** Whether the element is focused, as a State that the focus outline reads. */
@Composable
fun rememberFocusState(interactionSource: InteractionSource): State<Boolean> = interactionSource.collectIsFocusedAsState()

/** Whether a pointer hovers over the element. */
@Composable
fun rememberHoverState(interactionSource: InteractionSource): State<Boolean> = interactionSource.collectIsHoveredAsState()

/** Whether the element is being pressed. */
@Composable
fun rememberPressState(interactionSource: InteractionSource): State<Boolean> = interactionSource.collectIsPressedAsState()
