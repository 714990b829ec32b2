package app.components

import androidx.compose.material3.Slider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * A slider over [min]..[max] at [value]; each move is reported to [onValueChange]. While not
 * [enabled] it is drawn greyed out and does not react.
 */
@Composable
fun ProgressSlider(
    modifier: Modifier,
    value: Float,
    max: Float,
    min: Float,
    enabled: Boolean,
    onValueChange: (Float) -> Unit,
) {
    Slider(
        value = value.coerceIn(min, maxOf(min, max)),
        onValueChange = onValueChange,
        modifier = modifier,
        enabled = enabled,
        valueRange = min..maxOf(min, max),
    )
}
