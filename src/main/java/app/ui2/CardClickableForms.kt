package app.ui2

import androidx.compose.ui.Modifier
import app.ui.modifiers.cardClickable

/**
 * A card's click in the form StatusComposables' ClickableCard builds it: [handler] runs on a tap (a null handler
 * leaves the card not clickable), while [enabled] answers true; that test is asked with the handler and the
 * modifier it applies to (its one caller ignores both and answers its `enabled` flag).
 */
fun Modifier.cardClickable(handler: (() -> Unit)?, enabled: (Any?, Any?) -> Boolean): Modifier =
    if (handler == null) this else cardClickable(enabled = enabled(handler, this), onClick = handler)
