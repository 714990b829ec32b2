package settings

// Names imported under this package, as type aliases of the classes the code uses for them.

typealias ConsentViewModel = app.settings.ConsentViewModel

/**
 * StateUpdateLambda kind 2's state: its only builder, EnergyDashboardViewModel (registerCallback(StateUpdateLambda(this, 2))),
 * hands the energy dashboard, whose widgets start with do-nothing clicks (ConfigSupplier(27)) that kind 2 binds to
 * the view model, a click and an info (refresh) click for each of the four widget kinds, in the dashboard's order.
 */
typealias SettingsUiState = app.energy5.EnergyHomeState
typealias SwitchItem = app.energy5.MonthlyConsumptionItem
internal typealias ToggleItem = app.energy5.SpotPriceRangeItem
typealias SliderItem = app.energy5.ConsumptionComparisonItem
typealias DetailItem = app.energy5.SpotPriceGraphItem
