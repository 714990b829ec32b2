package app.ui.compose5

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.tokens.LocalAppTypography
import app.ui2.LocalAppColors
import kotlin.math.roundToInt

/**
 * A brightness level picker: the [title] and the level in percent above a slider from 1 to 100;
 * moving it reports the new level to [onLevelChanged].
 */
@Composable
fun levelSlider(
    title: String,
    selectedLevelState: Int,
    modifier: Modifier = Modifier,
    onLevelChanged: (Int) -> Unit,
) {
    Column(modifier) {
        Row(Modifier.fillMaxWidth()) {
            Text(title, Modifier.weight(1f), color = LocalAppColors.current.textPrimary, style = LocalAppTypography.current.body.regular)
            Text("$selectedLevelState%", color = LocalAppColors.current.textSecondary, style = LocalAppTypography.current.body.regular)
        }
        Slider(
            value = selectedLevelState.toFloat(),
            onValueChange = { onLevelChanged(it.roundToInt().coerceIn(1, 100)) },
            valueRange = 1f..100f,
        )
    }
}
