package app.ui.compose5

import androidx.compose.ui.Modifier
import app.device3.throttledClickable

/** A throttled click ([throttledClickable]) that is always enabled, the form the light level chip uses. */
internal fun Modifier.throttledClickable(onClick: () -> Unit): Modifier =
    throttledClickable(enabled = true, onClick = onClick)
