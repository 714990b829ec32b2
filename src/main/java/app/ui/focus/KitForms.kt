package app.ui.focus

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

/** Whether the element is focused (app.ui.compose5.rememberFocusState), under this package's name. */
@Composable
fun rememberFocusState(interactionSource: InteractionSource): State<Boolean> = app.ui.compose5.rememberFocusState(interactionSource)
