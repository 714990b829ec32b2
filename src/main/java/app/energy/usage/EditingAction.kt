package app.energy.usage

/**
 * The usage screen's "consumption loaded" step (loadPrices: the loaded consumption, the view model, the
 * date, kind 7) under the name loadPrices builds it by: the merged app.rooms.ui.ActionHandler, whose kind 7
 * applies the loaded consumption to the usage chart (bars, labels, axis, total) and clears the overlay.
 */
typealias EditingAction = app.rooms.ui.ActionHandler
