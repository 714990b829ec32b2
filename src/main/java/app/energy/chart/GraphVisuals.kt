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
)
