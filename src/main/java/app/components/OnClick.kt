package app.components

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier

/** Calls [action] when the element is clicked (clickable with its default ripple and semantics). */
fun Modifier.onClick(action: () -> Unit): Modifier = clickable(onClick = action)
