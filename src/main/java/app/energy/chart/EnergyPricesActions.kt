package app.energy.chart

/** The spot price screen's actions: its view model (the refresh DashboardActionReference's last mode runs). */
typealias EnergyPricesActions = EnergyPricesViewModel
