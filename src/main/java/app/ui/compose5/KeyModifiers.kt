package app.ui.compose5

import androidx.compose.material3.minimumInteractiveComponentSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type

/**
 * Runs [action] when Enter (or the keypad's Enter) is released while the element has focus, so a
 * control works from a keyboard or D-pad as it does by touch. Other keys pass on.
 */
fun Modifier.onEnterKey(action: () -> Unit): Modifier = onKeyEvent { event ->
    if (event.type == KeyEventType.KeyUp && (event.key == Key.Enter || event.key == Key.NumPadEnter)) {
        action()
        true
    } else {
        false
    }
}

/** Grows a small control's touch target to the minimum interactive size (48 dp). */
fun Modifier.minimumTouchTarget(): Modifier = minimumInteractiveComponentSize()
