package app.ui2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.components.ProgressSlider

/**
 * The slider under a remote's picture (the battery remote's status card), in the order the card hands it: [value]
 * within [min]..[max], moving only while [enabled]; each move goes to [onValueChange] ([ProgressSlider], as the
 * shortcut remote's status panel draws it).
 */
@Composable
fun RemoteVisual(
    modifier: Modifier,
    value: Float,
    max: Float,
    min: Float,
    enabled: Boolean,
    onValueChange: (Float) -> Unit,
) = ProgressSlider(modifier, value, max, min, enabled, onValueChange)
