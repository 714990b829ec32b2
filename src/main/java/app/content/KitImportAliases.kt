package app.content

// The outlet screen's state and view model under the names app.ui2.SwitchComposables.StateContent takes them by
// (app.flow5.ComposableFunction2 hands it the outlet's State and OutletControlViewModel).

typealias ContentState = app.lights.detail.State

typealias ContentViewModel = app.flow5.OutletControlViewModel
