package app.configuration

// Names imported under this package, as type aliases of the classes the code uses for them.

typealias ConfigurationState = app.energy.chart.ChartState
