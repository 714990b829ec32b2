package app.energy.chart

/** A spot price point under the name the energy profile's value predicates (app.home.energy.StateUpdater pages 19 to 21) read it by. */
typealias ChartValue = DetailedEnergyPricePoint
