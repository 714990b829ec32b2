@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package widgets

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.tokens.LocalAppTypography
import com.selravik.system2.R
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

/** The wake-up light's time row in the compiled form LambdaDispatcher kind 17 calls. */
object TimeRows {
    /**
     * [title] and the wake-up [time] ([days] under it); a tap hands the time on to [onTimeChange] (the time
     * picker answers through it). Dimmed while the wake-up has no actions.
     */
    @JvmStatic
    fun WakeUpTimeRow(
        time: LocalTime,
        title: String,
        modifier: Modifier?,
        hasActions: Boolean,
        days: List<*>,
        onTimeChange: (Any?) -> Unit,
        composer: Composer,
        changed: Int,
    ) = invokeComposable(composer) {
        Column(
            (modifier ?: Modifier).fillMaxWidth().alpha(if (hasActions) 1f else 0.5f).clickable { onTimeChange(time) }
        ) {
            Text(title, style = LocalAppTypography.current.body.regular)
            Text(time.format(DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT)))
            if (days.isNotEmpty()) Text(days.joinToString(", "))
        }
    }
}

/** The wake-up light's colour range row in the compiled form LambdaDispatcher kind 18 calls. */
object ColorRangeComposables {
    /**
     * The start and end colours as swatches under their labels (a tap edits each), the level reached within
     * [levelRange] (a tap: [onLevelClick]) and the reset link ([onReset]).
     */
    @JvmStatic
    fun ColorRangeRow(
        startLabel: String,
        endLabel: String,
        onLevelClick: () -> Unit,
        level: Float,
        levelRange: ClosedFloatingPointRange<Float>,
        modifier: Modifier?,
        startColor: Color,
        endColor: Color,
        hasActions: Boolean,
        onEditStart: () -> Unit,
        onEditEnd: () -> Unit,
        onReset: () -> Unit,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = invokeComposable(composer) {
        Column((modifier ?: Modifier).fillMaxWidth().alpha(if (hasActions) 1f else 0.5f)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Swatch(startLabel, startColor, onEditStart)
                Swatch(endLabel, endColor, onEditEnd)
            }
            val span = levelRange.endInclusive - levelRange.start
            val percent = if (span > 0f) ((level - levelRange.start) / span * 100).toInt() else 100
            Text(stringResource(R.string.wake_up_level, percent), Modifier.clickable(onClick = onLevelClick))
            TextButton(onClick = onReset) { Text(stringResource(R.string.wake_up_level_reset)) }
        }
    }

    @androidx.compose.runtime.Composable
    private fun Swatch(label: String, color: Color, onClick: () -> Unit) {
        Column(Modifier.clickable(onClick = onClick).padding(8.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            Box(Modifier.size(32.dp).background(color, CircleShape))
            Text(label)
        }
    }
}
