package app.energy.chart

// Names imported under this package (devices' files), as type aliases of the classes the code uses for them.

typealias EnergyPricesState = app.energy.chart.ChartState
