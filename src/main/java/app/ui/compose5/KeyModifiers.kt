package app.ui.compose5

import androidx.compose.material3.minimumInteractiveComponentSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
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

/** Runs [onClick] when Enter is released on the focused element: the key side of a click. */
fun Modifier.keyClickable(onClick: () -> Unit): Modifier = onEnterKey(onClick)

/** A chip's touch target: at least the minimum interactive size, whatever the chip's height. */
fun Modifier.chipTouchTarget(): Modifier = minimumTouchTarget()

/** Clips the content to [shape]. */
fun Modifier.clipToShape(shape: Shape): Modifier = clip(shape)
