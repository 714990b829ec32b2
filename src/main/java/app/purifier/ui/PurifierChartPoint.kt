package app.purifier.ui

/** One bar of the air purifier's chart: its value (null: no data) and whether it is the highlighted (selected) one. */
data class PurifierChartPoint(val value: Float?, val isHighlighted: Boolean)

/** The purifier chart's filter panel: whether it is expanded (it starts folded). */
data class PurifierFilterState(val isExpanded: Boolean = false)
