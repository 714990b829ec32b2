package app.ui4

import androidx.compose.ui.Modifier
import androidx.compose.ui.composed as composedModifier

/**
 * Applies [factory] as a composed modifier: the click modifiers hand their factory object to composed, which builds
 * the clickable (and its remembered throttle) anew for each place the modifier is used.
 */
fun Modifier.composed(factory: ClickableModifierFactory): Modifier = composedModifier { factory.invoke(this) }
