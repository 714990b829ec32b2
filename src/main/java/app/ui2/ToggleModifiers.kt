package app.ui2

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.selection.triStateToggleable
import androidx.compose.material3.ripple
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.state.ToggleableState

/**
 * Makes a checkbox (or a row that acts as one) toggleable in [state]: a tap, or the accessibility
 * toggle action, calls [onClick] while [enabled], with a round ripple from [interactionSource].
 */
fun checkboxToggleable(
    state: ToggleableState,
    interactionSource: MutableInteractionSource,
    enabled: Boolean,
    role: Role?,
    onClick: () -> Unit,
): Modifier = Modifier.triStateToggleable(
    state = state,
    interactionSource = interactionSource,
    indication = ripple(bounded = false),
    enabled = enabled,
    role = role,
    onClick = onClick,
)

/** Adds the toggle behaviour [toggle] (from [checkboxToggleable]) to this modifier. */
fun Modifier.thenToggle(toggle: Modifier): Modifier = then(toggle)

/** Calls [onClick] when Enter, the numeric keypad's Enter or Space is released while focused. */
fun Modifier.clickOnKeyPress(onClick: () -> Unit): Modifier = onKeyEvent { event ->
    val isClickKey = event.key == Key.Enter || event.key == Key.NumPadEnter || event.key == Key.Spacebar
    if (event.type == KeyEventType.KeyUp && isClickKey) {
        onClick()
        true
    } else {
        false
    }
}
