package app.ui2

import androidx.compose.ui.Modifier
import app.device3.throttledClickable as throttledClick

/** A tap that is let through at most once per throttle window (app.device3's throttledClickable, enabled). */
fun Modifier.throttledClickable(onClick: () -> Unit): Modifier = throttledClick(enabled = true, onClick = onClick)
