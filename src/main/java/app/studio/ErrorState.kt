/*
 * Holds whether an error is shown, its dismiss callback and optional composable content.
 */
package app.studio

import androidx.compose.runtime.Composable

data class ErrorState(
    val showError: Boolean,
    val onDismiss: () -> Unit = {},
    val customContent: (@Composable () -> Unit)? =
        null
)
