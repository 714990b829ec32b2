package app.energy.chart

import androidx.compose.ui.graphics.Color

/**
 * Separate color lists for data, regular, virtual and preliminary graphs, and selection.
 */
data class GraphVisuals(
    val dataColors: List<Color>,
    val graphColors: List<Color>,
    val virtualGraphColors: List<Color>,
    val preliminaryGraphColors: List<Color>,
    val selectionColors: List<Color>,
) {
    companion object {
        /**
         * The price screen's form: each series as colour stops (position 0..1, colour), in the
         * order of the fields (positive = data, negative = graph); the stops' colours are kept in
         * order, spread evenly.
         */
        operator fun invoke(
            positive: List<Pair<Float, Color>>,
            negative: List<Pair<Float, Color>>,
            virtual: List<Pair<Float, Color>>,
            preliminary: List<Pair<Float, Color>>,
            selection: List<Pair<Float, Color>>,
        ): GraphVisuals = GraphVisuals(
            positive.map { it.second },
            negative.map { it.second },
            virtual.map { it.second },
            preliminary.map { it.second },
            selection.map { it.second },
        )

        /**
         * The usage chart's form (EnergyChartFactory): the lines' stops are packed palette colours
         * (SkapaColors), the fills' stops colours; gLine = data, gFill = graph, the estimated line
         * and fill = virtual and preliminary, the today line = selection.
         */
        @JvmName("fromChartStops")
        operator fun invoke(
            gLine: List<Pair<Float, Long>>,
            gFill: List<Pair<Float, Color>>,
            gEstimatedLine: List<Pair<Float, Long>>,
            gEstimatedFill: List<Pair<Float, Color>>,
            gTodayLine: List<Pair<Float, Long>>,
        ): GraphVisuals = GraphVisuals(
            gLine.map { Color(it.second.toULong()) },
            gFill.map { it.second },
            gEstimatedLine.map { Color(it.second.toULong()) },
            gEstimatedFill.map { it.second },
            gTodayLine.map { Color(it.second.toULong()) },
        )
    }
}
