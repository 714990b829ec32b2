package app.ui2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The app's round progress indicator, centred in [modifier]'s bounds (the activity log's loading row): spinning while
 * [indeterminate], else filled to [progress] (0..1); [inverted] draws it in the surface colour for filled backgrounds.
 * [size] and [strokeWidth] are in dp; 0 keeps the standard 40 dp ring with a 4 dp stroke.
 */
@Composable
fun ProgressIndicator(
    modifier: Modifier,
    progress: Float,
    indeterminate: Boolean,
    inverted: Boolean,
    size: Float,
    strokeWidth: Float,
) {
    val color = if (inverted) AppTheme.colors().surface else AppTheme.colors().accent
    val ringModifier = Modifier.size(if (size > 0f) size.dp else 40.dp)
    val stroke = if (strokeWidth > 0f) strokeWidth.dp else 4.dp
    Box(modifier, contentAlignment = Alignment.Center) {
        if (indeterminate) {
            CircularProgressIndicator(modifier = ringModifier, color = color, strokeWidth = stroke)
        } else {
            CircularProgressIndicator(progress = { progress.coerceIn(0f, 1f) }, modifier = ringModifier, color = color, strokeWidth = stroke)
        }
    }
}
