/*
 * Both modifiers compose a ClickableModifierFactory around onClick; they differ only in enabled,
 * fixed true in the first, and the final argument, 0 or 1.
 */
package app.ui2

import androidx.compose.ui.Modifier
import app.ui4.ClickableModifierFactory
import app.ui4.composed

fun Modifier.debounceClickable(onClick: () -> Unit): Modifier {
    return composed(factory = ClickableModifierFactory(true, null, null, onClick, 0))
}

fun Modifier.noRippleDebounceClickable(enabled: Boolean = true, onClick: () -> Unit): Modifier {
    return composed(factory = ClickableModifierFactory(enabled, null, null, onClick, 1))
}
