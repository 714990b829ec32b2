/*
 * Turns a callback value into a click modifier; mode selects whether value is a plain lambda or a
 * ThrottledAction, and a value of the other type fails its cast.
 */
package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier
import app.components.tappable
import app.throttle.ThrottledClickAction
import app.util.ThrottledAction

class CallbackModifier(
    val enabled: Boolean,
    val mode: Int
) : (Modifier, Any) -> Modifier {

    // Mode 0 takes a plain callback, any other mode a throttled action
    override fun invoke(modifier: Modifier, value: Any): Modifier =
        when (mode) {
            0 -> {
                val callback = value as () -> Unit
                when (enabled) {
                    true -> modifier.clickable(onClick = callback)
                    // When disabled, the plain callback is still attached, through tappable
                    // instead of clickable.
                    false -> modifier.tappable(callback)
                }
            }
            else -> {
                val throttle = value as ThrottledAction
                modifier.clickable(enabled = enabled, onClick = ThrottledClickAction(throttle, 29))
            }
        }
}
