@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package widgets

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ui2.AppTheme
import ui.text.GroupTitle

/** Bar charts of the energy screens (the yearly estimate's comparison). */
object Charts {
    /**
     * One bar a value, side by side: [values] set the bars' heights against the largest, each bar
     * with its entry of [valueLabels] above it and of [labels] (texts) below it. [barColor] colours
     * the bars and [labelColor] the texts (the theme's accent and text colours when null);
     * [barWidth], [barSpacing] and [maxHeight] are taken from the chart's size when null.
     */
    @JvmStatic
    fun barChart(
        labels: List<*>,
        values: List<Float>,
        valueLabels: List<GroupTitle>,
        modifier: Modifier?,
        barColor: Color?,
        labelColor: Color?,
        barWidth: androidx.compose.ui.unit.Dp?,
        barSpacing: androidx.compose.ui.unit.Dp?,
        maxHeight: androidx.compose.ui.unit.Dp?,
        composer: Composer,
        changed: Int,
    ) {
        invokeComposable(composer) {
            val colors = AppTheme.colors()
            val largest = values.maxOrNull()?.takeIf { it > 0f } ?: 1f
            Row(
                (modifier ?: Modifier).fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(barSpacing ?: 16.dp),
                verticalAlignment = Alignment.Bottom,
            ) {
                values.forEachIndexed { index, value ->
                    Column(if (barWidth != null) Modifier.width(barWidth) else Modifier.weight(1f), horizontalAlignment = Alignment.CenterHorizontally) {
                        valueLabels.getOrNull(index)?.let {
                            Text(it.resolveComposable(), color = labelColor ?: colors.textPrimary, textAlign = TextAlign.Center)
                        }
                        Box(
                            Modifier.fillMaxWidth().height((maxHeight ?: 160.dp) * (value / largest))
                                .background(barColor ?: colors.accent, RoundedCornerShape(topStart = 4.dp, topEnd = 4.dp))
                        )
                        (labels.getOrNull(index) as? GroupTitle)?.let {
                            Text(it.resolveComposable(), color = labelColor ?: colors.textPrimary, textAlign = TextAlign.Center)
                        }
                    }
                }
            }
        }
    }
}

/** Marks on a chart: [marker] flags the chart's values as estimated, a dot in the accent colour. */
object ChartMarkers {
    @JvmStatic
    fun marker(modifier: Modifier, composer: Composer, changed: Int) {
        invokeComposable(composer) {
            Box(modifier.size(12.dp).background(AppTheme.colors().accent, CircleShape))
        }
    }
}
