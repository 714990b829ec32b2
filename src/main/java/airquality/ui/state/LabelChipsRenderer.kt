package airquality.ui.state

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import androidx.compose.ui.unit.dp

/**
 * The comparison chart's drawing in the form ComposeScreens.renderLabelChips builds it (nine values,
 * beside the renderer class of this name): one bar per value, side by side across the width and as
 * tall as the value is of the largest; each bar in its colour, its chip text (the amount) above it
 * and its label (which home) under it. A list shorter than the values repeats its last entry.
 */
fun SettingsContentRenderer(
    values: List<*>,
    chipStyles: List<TextStyle>,
    chipTexts: List<String>,
    measurer: TextMeasurer,
    barColors: List<Color>,
    labels: List<String>,
    labelStyles: List<TextStyle>,
    chipColors: List<Color>,
    labelColors: List<Color>,
): DrawScope.() -> Unit = {
    val amounts = values.map { (it as? Number)?.toFloat() ?: 0f }
    if (amounts.isNotEmpty()) {
        val largest = amounts.maxOrNull()?.takeIf { it > 0f } ?: 1f
        val slot = size.width / amounts.size
        val gap = 4.dp.toPx()
        val chips = amounts.indices.map { i ->
            measurer.measure(chipTexts.at(i) ?: "", chipStyles.at(i) ?: TextStyle.Default)
        }
        val labelRows = amounts.indices.map { i ->
            measurer.measure(labels.at(i) ?: "", labelStyles.at(i) ?: TextStyle.Default)
        }
        val chipHeight = chips.maxOf { it.size.height }.toFloat()
        val labelHeight = labelRows.maxOf { it.size.height }.toFloat()
        val barArea = (size.height - chipHeight - labelHeight - 2 * gap).coerceAtLeast(0f)
        amounts.forEachIndexed { i, amount ->
            val barWidth = slot * 0.6f
            val left = i * slot + (slot - barWidth) / 2
            val barHeight = barArea * (amount.coerceAtLeast(0f) / largest)
            val top = chipHeight + gap + (barArea - barHeight)
            drawRoundRect(
                color = barColors.at(i) ?: Color.Gray,
                topLeft = Offset(left, top),
                size = Size(barWidth, barHeight),
                cornerRadius = CornerRadius(gap, gap),
            )
            val chip = chips[i]
            drawText(chip, color = chipColors.at(i) ?: Color.Unspecified,
                topLeft = Offset(i * slot + (slot - chip.size.width) / 2, top - gap - chip.size.height))
            val label = labelRows[i]
            drawText(label, color = labelColors.at(i) ?: Color.Unspecified,
                topLeft = Offset(i * slot + (slot - label.size.width) / 2, size.height - label.size.height))
        }
    }
}

/** The entry at [index], the last one for an index past the end, null for an empty list. */
private fun <T> List<T>.at(index: Int): T? = getOrNull(index) ?: lastOrNull()
