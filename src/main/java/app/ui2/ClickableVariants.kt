package app.ui2

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier

// The click modifiers under the names the screens call them by.

/** A click without the ripple ([noRippleClickable]). */
fun Modifier.clickableNoIndication(onClick: () -> Unit): Modifier = noRippleClickable(onClick)

/** A click that ignores taps arriving right after the last one ([debounceClickable]). */
fun Modifier.debouncedClickable(onClick: () -> Unit): Modifier = debounceClickable(onClick)

/** The plain click with the theme's ripple as feedback. */
fun Modifier.clickableWithFeedback(onClick: () -> Unit): Modifier = clickable(onClick = onClick)

/** The plain click with the theme's ripple, for rows. */
fun Modifier.simpleClickable(onClick: () -> Unit): Modifier = clickable(onClick = onClick)

/** The plain click with the theme's ripple, for icon tiles. */
fun Modifier.themedClickable(onClick: () -> Unit): Modifier = clickable(onClick = onClick)
