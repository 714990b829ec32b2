package app.energy.selection

/**
 * The energy usage screen's reducer under the name the dashboard callbacks (CallbackDispatcher kinds 5
 * and 6) build it by: (index, 4, view model) is SceneReducer's mode 4, the energy timeline's point
 * selection, as TortaTixUsageViewModel.selectEnergyPoint builds it.
 */
internal typealias ProductSummaryUpdate = app.devicecontrol.SceneReducer
