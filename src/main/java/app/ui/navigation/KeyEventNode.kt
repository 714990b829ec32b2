/*
 * Compose modifier node that forwards key events to swappable callbacks: preview events go to
 * onPreviewKeyEventCallback, the rest to onKeyEventCallback, and an unset callback reports the
 * event as unconsumed.
 */
package app.ui.navigation

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyInputModifierNode

class KeyEventNode : Modifier.Node(), KeyInputModifierNode {
    var onPreviewKeyEventCallback: ((KeyEvent) -> Boolean)? = null
    var onKeyEventCallback: ((KeyEvent) -> Boolean)? = null

    override fun onPreKeyEvent(event: KeyEvent): Boolean {
        return onPreviewKeyEventCallback?.invoke(event) ?: false
    }

    override fun onKeyEvent(event: KeyEvent): Boolean {
        return onKeyEventCallback?.invoke(event) ?: false
    }
}
