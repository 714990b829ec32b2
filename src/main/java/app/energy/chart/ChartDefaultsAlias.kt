package app.energy.chart

/** The energy charts' defaults ([app.chart.ChartDefaults]) under the package the price screen names. */
typealias ChartDefaults = app.chart.ChartDefaults
