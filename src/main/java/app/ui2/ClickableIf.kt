package app.ui2

import androidx.compose.ui.Modifier

/**
 * This modifier with [block] applied when there is an [onClick] (the block gets it, non-null, to
 * build the click handling with), and unchanged when there is none: a row without a click action
 * is not clickable.
 */
fun Modifier.clickableIf(onClick: (() -> Unit)?, block: Modifier.(click: () -> Unit) -> Modifier): Modifier =
    if (onClick != null) block(onClick) else this
