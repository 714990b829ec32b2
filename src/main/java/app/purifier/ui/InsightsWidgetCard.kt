/*
 * Lays out the insights card as a column: a row with the resolved title and a one-line secondary
 * label, then a price chart below it. The chart gets exactly one PriceChartSeries, built from the
 * caller's items, the three entry arrays and selectedIndex and coloured from AppColors. The chart
 * is sized to full width at a fixed ratio. isExpanded and chartModel pass straight to the chart
 * call unchanged.
 */
package app.purifier.ui

import androidx.compose.ui.res.stringResource
import P5.O5_2
import Q5.W3_2
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import chart.ChartModel
import s0.x_2
import text.TextSource
import theme.AppColors
import app.tokens.Dimens
import app.tokens.LocalTypography

/** Content of the insights card: a title row above the price chart. */
@Composable
internal fun InsightsWidgetCardContent(
    items: List<*>,
    firstEntries: Array<Pair<*, *>>,
    secondEntries: Array<Pair<*, *>>,
    thirdEntries: Array<Pair<*, *>>,
    selectedIndex: Int,
    isExpanded: Boolean,
    chartModel: ChartModel,
    title: TextSource,
) {
    Column {
        Row(
            modifier = x_2.a(Modifier),
            horizontalArrangement = Arrangement.spacedBy(Dimens.itemSpacing),
        ) {
            val titleText = title.resolve()
            val titleStyle = LocalTypography.current.heading.small
            val colors = AppColors
            // Both texts use alignByBaseline so their baselines line up despite their different
            // styles; only the title is inset by contentPadding.
            Text(
                text = titleText,
                modifier = Modifier.alignByBaseline().padding(start = Dimens.contentPadding),
                color = colors.primaryText,
                style = titleStyle,
            )
            Text(
                text = stringResource(2132021204),
                modifier = Modifier.alignByBaseline(),
                color = colors.secondaryText,
                maxLines = 1,
                style = LocalTypography.current.body.small,
            )
        }

        val background = O5_2.c(currentComposer).p0
        val lineColor = AppColors.accent.base
        val fillColor = AppColors.accent.base
        // Line and fill take the same accent base colour, while AppColors.chartLine goes in the
        // slot right after items.
        val series = listOf(
            PriceChartSeries(
                items,
                AppColors.chartLine,
                lineColor,
                fillColor,
                firstEntries,
                secondEntries,
                thirdEntries,
                selectedIndex,
            ),
        )
        // Height follows width / 5.58, so a card 335 dp wide gets a chart about 60 dp tall.
        val chartModifier = Modifier.fillMaxWidth(1.0f).aspectRatio(5.58f)

        // Only chartModifier, isExpanded, chartModel, background and series come from this
        // function; every other argument is a fixed literal.
        W3_2.a(
            chartModifier, isExpanded, false, chartModel, null, null, null, null, null, null, null, 0L, null, 0L,
            null, false, false, 0L, null, 0.0f, false, false, 0L, false, false, 0.0f, background, series, null,
            currentComposer, 390, 1769472, 54, 332300272,
        )
    }
}
