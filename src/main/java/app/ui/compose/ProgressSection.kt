package app.ui.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.tokens.Dimens

/** The card's progress under its divider: a slider at [progress] (0..1) in [color]; each move goes to [onObtainProgress]. */
@Composable
fun ProgressSection(progress: Float, color: Color, onObtainProgress: (Float) -> Unit) {
    Slider(
        value = progress.coerceIn(0f, 1f),
        onValueChange = onObtainProgress,
        modifier = Modifier.fillMaxWidth().padding(horizontal = Dimens.cardPadding),
        colors = SliderDefaults.colors(thumbColor = color, activeTrackColor = color),
    )
}
