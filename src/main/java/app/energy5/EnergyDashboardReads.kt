package app.energy5

/**
 * Binds the widgets' click actions (the binder is StateUpdateLambda kind 2: each widget's click and info click to
 * this view model) into the dashboard's state; the widgets start with do-nothing clicks, and the copies later
 * updates make keep the bound ones.
 */
internal fun EnergyDashboardViewModel.registerCallback(binder: (Any?) -> Any?) = updateState(binder)
