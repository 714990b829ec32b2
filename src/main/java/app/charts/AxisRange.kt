package app.charts

/** A chart's value range and column span (min, max, first and last column, origin): the graph limits. */
typealias AxisRange = app.ui3.GraphLimits
