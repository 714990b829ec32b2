package common

import androidx.compose.runtime.Composable

/** ui.ProgressContent (a running step with its title, text and cancel) under the name the Alexa progress screen calls. */
@Composable
fun ProgressScreen(title: String, subtitle: String, onCancel: () -> Unit) = ui.ProgressContent(title, subtitle, onCancel)
