package app.ui3

import androidx.compose.ui.graphics.drawscope.DrawScope

/** One layer of a chart (bars, a line series, a highlight), drawn into the chart's [ChartSpace]. */
interface ChartRenderer {
    fun draw(scope: DrawScope, space: ChartSpace)
}

typealias SeriesPainter = ChartRenderer

typealias ChartLayer = ChartRenderer

typealias ChartSeries = ChartRenderer
