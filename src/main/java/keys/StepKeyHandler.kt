package keys

import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type

/**
 * The stepper value field's keys while it [isFocused]: arrow down or left steps down
 * ([onStepDown]), arrow up or right steps up ([onStepUp]), Enter or Escape leaves the field
 * ([focusManager]). Other keys go on to the field.
 */
class StepKeyHandler(
    private val isFocused: Boolean,
    private val onStepDown: () -> Unit,
    private val onStepUp: () -> Unit,
    private val focusManager: FocusManager,
) : (KeyEvent) -> Boolean {
    override fun invoke(event: KeyEvent): Boolean {
        if (!isFocused || event.type != KeyEventType.KeyDown) return false
        when (event.key) {
            Key.DirectionDown, Key.DirectionLeft -> onStepDown()
            Key.DirectionUp, Key.DirectionRight -> onStepUp()
            Key.Enter, Key.NumPadEnter, Key.Escape -> focusManager.clearFocus()
            else -> return false
        }
        return true
    }
}
